// Stand-in for the Baidu trace SDK enum com.baidu.trace.api.track.SupplementMode (not served by a
// registry).
package com.baidu.trace.api.track;

public enum SupplementMode {
    no_supplement, straight, driving, riding, walking
}
