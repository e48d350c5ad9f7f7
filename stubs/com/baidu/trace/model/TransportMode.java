// Stand-in for the Baidu trace SDK enum com.baidu.trace.model.TransportMode (not served by a registry).
package com.baidu.trace.model;

public enum TransportMode {
    auto, driving, riding, walking
}
