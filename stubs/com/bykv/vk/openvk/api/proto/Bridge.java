// Stand-in for the Pangle/CSJ ad SDK's bridge protocol (com.bykv.vk.openvk.api.proto.Bridge): an object
// that takes numbered calls with their arguments packed in a ValueSet.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int method, ValueSet values, Class<T> returnType);

    ValueSet values();
}
