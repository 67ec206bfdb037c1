package com.ralnevio.jinpingyigou.config;

/**
 * 渠道配置
 */
public class ChannelConfig {
    // 渠道号
    public static int channelId = 0;
}
