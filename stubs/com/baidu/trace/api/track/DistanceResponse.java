// Stand-in for the Baidu trace SDK answer com.baidu.trace.api.track.DistanceResponse (not served by a
// registry); the app asks for no distance, so it carries nothing.
package com.baidu.trace.api.track;

public class DistanceResponse {
}
