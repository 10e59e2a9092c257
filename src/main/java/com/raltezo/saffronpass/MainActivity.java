/*
 * Android entry activity that adds nothing, so the Capacitor BridgeActivity supplies all behavior
 * unchanged.
 */
package com.raltezo.saffronpass;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
