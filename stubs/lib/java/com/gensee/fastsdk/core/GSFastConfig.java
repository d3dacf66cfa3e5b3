// Stand-in for com.gensee.fastsdk.core.GSFastConfig (Gensee fastsdk, a vendor SDK not served by the
// registry). The default configuration; it holds nothing here.
package com.gensee.fastsdk.core;

public class GSFastConfig {
}
