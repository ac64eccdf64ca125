package com.baidu.frontia;

import android.app.Application;

/**
 * Stand-in for Baidu Frontia's application base (push service, not served here): a plain
 * Application, as there is no push service to start.
 */
public class FrontiaApplication extends Application {
}
