// Stand-in for the Baidu trace SDK type com.baidu.trace.model.PushMessage (not served by a registry);
// the stand-in service pushes nothing.
package com.baidu.trace.model;

public class PushMessage {
}
