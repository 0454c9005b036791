/*
 * OkHttp Dns that resolves hosts matching four fixed name patterns to one fixed IP and passes
 * every other host to the system resolver. getInstance creates the shared instance lazily and
 * without synchronization.
 */
package com.teltaria.framework.net;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * 将部分域名解析到固定 IP，其余走系统 DNS
 */
public class OkHttpDns implements Dns {
    private static OkHttpDns instance;
    private static final Dns SYSTEM = Dns.SYSTEM;
    private static final String AB_TEST_IP = "203.0.113.92";

    private OkHttpDns() {
    }

    public static OkHttpDns getInstance() {
        if (instance == null) {
            instance = new OkHttpDns();
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String ipString = null;
        // contains matches substrings, so any host that embeds one of these names, subdomains
        // included, also goes to the fixed IP; all four checks set the same address.
        if (hostname.contains("apis.streaming.example")) {
            ipString = AB_TEST_IP;
        }
        if (hostname.contains("resource.streaming.example")) {
            ipString = AB_TEST_IP;
        }
        if (hostname.contains("www.streaming.example")) {
            ipString = AB_TEST_IP;
        }
        if (hostname.contains("videos.streaming.example")) {
            ipString = AB_TEST_IP;
        }

        List<InetAddress> inetAddresses = null;
        if (ipString != null) {
            // getAllByName on an IP literal parses it without a DNS query, giving a one-element
            // list.
            inetAddresses = Arrays.asList(InetAddress.getAllByName(ipString));
            Log.e("OkHttpDns", "inetAddresses:" + inetAddresses);
            return inetAddresses;
        }
        return SYSTEM.lookup(hostname);
    }
}
