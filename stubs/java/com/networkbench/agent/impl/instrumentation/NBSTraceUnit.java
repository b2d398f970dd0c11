// Stand-in for the Tingyun APM agent (com.networkbench): a trace record held by instrumented classes; holds nothing here.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
