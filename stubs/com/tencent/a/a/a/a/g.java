package com.tencent.a.a.a.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an internal class of the WeChat SDK's MTA flavour (not served here).
 * IntermediaryFeeActivity.cleanWXLeak() reads its static field V and instance field U by reflection;
 * V is never set, as no WeChat SDK runs here.
 */
public class g {
    private static g V;
    private Map<Object, Object> U = new HashMap<>();
}
