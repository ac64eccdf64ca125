package com.zb.module_home;

/**
 * Property ids of data binding: the app's one id set (com.pelvano.rentme.BR), which every module shares.
 */
public class BR extends com.pelvano.rentme.BR {
}
