package com.privonor.lib_login.entity.response;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UserDetailsResponseSerializer, its fields in the descriptor's order.
 */
public final class UserDetailsResponse {
    public final BanInfo ban;
    public final String birthday;
    public final String connectionInformation;
    public final String country;
    public final String email;
    public final String username;
    public final String externalId;
    public final String firstName;
    public final GenderResponse gender;
    public final List groups;
    public final String id;
    public final String lastLogin;
    public final String lastName;
    public final String name;
    public final String nickname;
    public final String phone;
    public final String picture;
    public final String registered;
    public final Boolean isAnonymous;
    public final String tag;

    public UserDetailsResponse(int seen1, BanInfo ban, String birthday, String connectionInformation, String country, String email, String username, String externalId, String firstName, GenderResponse gender, List groups, String id, String lastLogin, String lastName, String name, String nickname, String phone, String picture, String registered, Boolean isAnonymous, String tag, SerializationConstructorMarker serializationConstructorMarker) {
        if (1048575 != (seen1 & 1048575)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1048575, UserDetailsResponseSerializer.descriptor);
        }
        this.ban = ban;
        this.birthday = birthday;
        this.connectionInformation = connectionInformation;
        this.country = country;
        this.email = email;
        this.username = username;
        this.externalId = externalId;
        this.firstName = firstName;
        this.gender = gender;
        this.groups = groups;
        this.id = id;
        this.lastLogin = lastLogin;
        this.lastName = lastName;
        this.name = name;
        this.nickname = nickname;
        this.phone = phone;
        this.picture = picture;
        this.registered = registered;
        this.isAnonymous = isAnonymous;
        this.tag = tag;
    }
}
