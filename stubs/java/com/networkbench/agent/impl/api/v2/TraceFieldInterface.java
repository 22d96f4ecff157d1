// Stand-in for the Tingyun agent's TraceFieldInterface: a marker the agent's instrumentation adds.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
