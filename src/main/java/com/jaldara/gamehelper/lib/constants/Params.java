/*
 * Query parameter names for device facts sent with list requests; MANUFACTURER is sent as "brand"
 * and SDK as "sysversion".
 */
package com.jaldara.gamehelper.lib.constants;

/**
 * 请求参数名
 * 
 */
public interface Params {
    String VERSION = "mzwversion";
    String SDK = "sysversion";
    String MODEL = "model";
    String MANUFACTURER = "brand";
    String DENSITY = "density";
    String CPU = "cpu";
    String CAMERA = "camera";
    String SENSOR = "sensor";
}
