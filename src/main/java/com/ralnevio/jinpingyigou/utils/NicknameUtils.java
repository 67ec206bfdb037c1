/*
 * Truncates nicknames by char count: a 12-character name keeps its first 10 and gains "...",
 * giving 13 characters.
 */
package com.ralnevio.jinpingyigou.utils;

/**
 * 昵称显示
 */
public class NicknameUtils {

    // 昵称最多显示的字数
    private static final int MAX_LENGTH = 10;

    /**
     * null显示为空；超过MAX_LENGTH的昵称截断并加"..."
     */
    public static String format(String nickname) {
        if (nickname == null) {
            return "";
        }
        if (nickname.length() > MAX_LENGTH) {
            return nickname.substring(0, MAX_LENGTH) + "...";
        }
        return nickname;
    }
}
