// Stand-in for com.gensee.common.ServiceType (Gensee fastsdk, a vendor SDK not served by the registry).
package com.gensee.common;

public enum ServiceType {
    TRAINING,
    WEBCAST
}
