package ru.cydatia.sdk;

/**
 * Maps a setting type's ordinal to its read: 1 int, 2 string, 3 float, 4 flag ("1").
 */
final class SettingTypeMap {
    static final int[] table = {1, 2, 3, 4};
}
