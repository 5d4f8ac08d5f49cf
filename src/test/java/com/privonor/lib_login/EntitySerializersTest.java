package com.privonor.lib_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.privonor.lib_login.entity.common.Platform;
import com.privonor.lib_login.entity.common.UserAttribute;
import com.privonor.lib_login.entity.common.UserAttributePermission;
import com.privonor.lib_login.entity.request.RegisterUserBody;
import com.privonor.lib_login.entity.request.RegisterUserBodySerializer;
import com.privonor.lib_login.entity.request.UpdateAttributesBody;
import com.privonor.lib_login.entity.request.UpdateAttributesBodySerializer;
import com.privonor.lib_login.entity.response.GenderResponse;
import com.privonor.lib_login.entity.response.GroupInfo;
import com.privonor.lib_login.entity.response.LinkedSocialNetworkResponse;
import com.privonor.lib_login.entity.response.LinkedSocialNetworkResponseSerializer;
import com.privonor.lib_login.entity.response.Presence;
import com.privonor.lib_login.entity.response.Relationship;
import com.privonor.lib_login.entity.response.SearchUsersByNicknameResponse;
import com.privonor.lib_login.entity.response.SearchUsersByNicknameResponseSerializer;
import com.privonor.lib_login.entity.response.SocialFriend;
import com.privonor.lib_login.entity.response.SocialFriendsResponse;
import com.privonor.lib_login.entity.response.SocialFriendsResponseSerializer;
import com.privonor.lib_login.entity.response.User;
import com.privonor.lib_login.entity.response.UserFriendsResponse;
import com.privonor.lib_login.entity.response.UserFriendsResponseSerializer;
import com.privonor.lib_login.entity.response.UserDetailsResponse;
import com.privonor.lib_login.entity.response.UserDetailsResponseSerializer;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The lib_login serializers read and write their entities' JSON. */
public class EntitySerializersTest {
    private static final Json JSON = Json.Default;

    @Test
    public void requestRoundTrips() {
        String json = "{\"username\":\"ann\",\"email\":\"ann@example.org\",\"password\":\"s3cret\","
                + "\"accept_consent\":true,\"promo_email_agreement\":null,\"fields\":{\"username\":\"ann\","
                + "\"given_name\":\"Ann\",\"family_name\":\"Lee\",\"nickname\":\"al\",\"bday\":\"2000-01-02\","
                + "\"gender\":\"f\",\"country_name\":\"NZ\",\"promo_email_agreement\":false}}";
        RegisterUserBody body = (RegisterUserBody) JSON.decodeFromString(RegisterUserBodySerializer.INSTANCE, json);
        assertEquals("ann@example.org", body.email);
        assertEquals(Boolean.TRUE, body.acceptConsent);
        assertNull(body.promoEmailAgreement);
        assertEquals("2000-01-02", body.fields.bday);
        assertEquals(json, JSON.encodeToString(RegisterUserBodySerializer.INSTANCE, body));
    }

    @Test
    public void responseRoundTrips() {
        String json = "{\"ban\":{\"date_from\":\"2026-01-01\",\"date_to\":null,\"reason\":\"spam\"},"
                + "\"birthday\":null,\"connection_information\":null,\"country\":\"NZ\",\"email\":\"ann@example.org\","
                + "\"username\":\"ann\",\"external_id\":null,\"first_name\":\"Ann\",\"gender\":\"prefer not to answer\","
                + "\"groups\":[{\"id\":7,\"is_default\":true,\"is_deletable\":false,\"name\":\"players\"}],"
                + "\"id\":\"u-1\",\"last_login\":null,\"last_name\":\"Lee\",\"name\":null,\"nickname\":\"al\","
                + "\"phone\":null,\"picture\":null,\"registered\":\"2025-05-05\",\"is_anonymous\":false,\"tag\":null}";
        UserDetailsResponse response = (UserDetailsResponse) JSON.decodeFromString(UserDetailsResponseSerializer.INSTANCE, json);
        assertEquals("spam", response.ban.reason);
        assertSame(GenderResponse.PREFER_NOT_TO_ANSWER, response.gender);
        assertEquals(7, ((GroupInfo) response.groups.get(0)).id);
        assertEquals(json, JSON.encodeToString(UserDetailsResponseSerializer.INSTANCE, response));
    }

    @Test
    public void enumsUseTheirWireNames() {
        String json = "{\"attributes\":[{\"key\":\"level\",\"permission\":\"private\",\"value\":\"9\"}],"
                + "\"publisher_project_id\":12,\"removing_keys\":[\"old\"]}";
        UpdateAttributesBody body = (UpdateAttributesBody) JSON.decodeFromString(UpdateAttributesBodySerializer.INSTANCE, json);
        assertSame(UserAttributePermission.PRIVATE, ((UserAttribute) body.attributes.get(0)).permission);
        assertEquals(json, JSON.encodeToString(UpdateAttributesBodySerializer.INSTANCE, body));
        assertSame(Presence.ONLINE, JSON.decodeFromString(Presence.Companion.serializer(), "\"online\""));
    }

    @Test
    public void missingRequiredFieldFails() {
        try {
            JSON.decodeFromString(RegisterUserBodySerializer.INSTANCE, "{\"username\":\"ann\",\"email\":\"a@b.c\"}");
            fail();
        } catch (MissingFieldException e) {
            assertTrue(e.getMessage(), e.getMissingFields().contains("password"));
        }
    }

    @Test
    public void friendsAndSocialNetworksRoundTrip() {
        String friends = "{\"next_after\":\"c2\",\"next_url\":null,\"relationships\":[{\"presence\":\"online\","
                + "\"status_incoming\":\"friend\",\"status_outgoing\":\"friend\",\"updated\":1767225600,"
                + "\"user\":{\"avatar\":null,\"is_me\":false,\"last_login\":\"2026-01-01\",\"nickname\":\"bo\","
                + "\"registered\":null,\"tag\":\"#12\",\"user_id\":\"u-2\"}}]}";
        UserFriendsResponse page = (UserFriendsResponse) JSON.decodeFromString(UserFriendsResponseSerializer.INSTANCE, friends);
        Relationship friend = (Relationship) page.relationships.get(0);
        assertSame(Presence.ONLINE, friend.presence);
        assertEquals(Long.valueOf(1767225600L), friend.updated);
        assertEquals("u-2", friend.user.userId);
        assertEquals(friends, JSON.encodeToString(UserFriendsResponseSerializer.INSTANCE, page));

        String social = "{\"data\":[{\"avatar\":null,\"name\":\"Cy\",\"platform\":\"vk\",\"user_id\":\"vk-9\","
                + "\"xl_uid\":\"u-3\",\"tag\":null}],\"limit\":20,\"offset\":0,\"platform\":\"vk\",\"total_count\":1,"
                + "\"with_xl_uid\":true}";
        SocialFriendsResponse socialPage = (SocialFriendsResponse) JSON.decodeFromString(SocialFriendsResponseSerializer.INSTANCE, social);
        assertSame(Platform.VK, ((SocialFriend) socialPage.data.get(0)).platform);
        assertEquals(social, JSON.encodeToString(SocialFriendsResponseSerializer.INSTANCE, socialPage));

        String linked = "{\"full_name\":\"Ann Lee\",\"nickname\":null,\"picture\":null,\"provider\":\"facebook\","
                + "\"social_id\":\"fb-1\"}";
        LinkedSocialNetworkResponse network = (LinkedSocialNetworkResponse) JSON.decodeFromString(LinkedSocialNetworkResponseSerializer.INSTANCE, linked);
        assertSame(Platform.FACEBOOK, network.provider);
        assertEquals(linked, JSON.encodeToString(LinkedSocialNetworkResponseSerializer.INSTANCE, network));

        String search = "{\"offset\":0,\"total_count\":1,\"users\":[{\"avatar\":\"https://a/1.png\",\"is_me\":true,"
                + "\"last_login\":null,\"nickname\":\"al\",\"registered\":\"2025-05-05\",\"tag\":null,\"user_id\":\"u-1\"}]}";
        SearchUsersByNicknameResponse found = (SearchUsersByNicknameResponse) JSON.decodeFromString(SearchUsersByNicknameResponseSerializer.INSTANCE, search);
        assertEquals(Boolean.TRUE, ((User) found.users.get(0)).isMe);
        assertEquals(search, JSON.encodeToString(SearchUsersByNicknameResponseSerializer.INSTANCE, found));
    }
}
