// Stand-in for the Pangle/CSJ ad SDK's bridge protocol (com.bykv.vk.openvk.api.proto.ValueSet): the
// positional arguments of a Bridge call.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);
}
