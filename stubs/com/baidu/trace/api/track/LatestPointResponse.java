// Stand-in for the Baidu trace SDK answer com.baidu.trace.api.track.LatestPointResponse (not served by a
// registry); the app asks for no latest point, so it carries nothing.
package com.baidu.trace.api.track;

public class LatestPointResponse {
}
