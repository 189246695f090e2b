/*
 * Holds device and client facts in a single shared instance: phone model, manufacturer, package
 * version, SDK level, screen density, camera and sensor support, CPU type, locale country, a
 * silent flag read from preferences, and an external-storage directory for saved XML. Only
 * getInstance fills the fields, by running init. init sets the init flag as its last step, so if
 * any step throws, the fields set so far are kept and the next getInstance call runs init again.
 */
package com.jaldara.gamehelper.lib.config;

import android.content.Context;
import android.os.Environment;

import com.jaldara.gamehelper.lib.GlobalApplication;
import com.jaldara.gamehelper.lib.utils.Constants;
import com.jaldara.gamehelper.lib.utils.GeneralUtils;

import java.io.File;
import java.util.Locale;

public class MzwConfig {
    /** 是否已经初始化 */
    private boolean init = false;

    /** 是否静默 */
    private boolean silent;

    /** 存放xml目录 */
    private String xmlSavePath;

    /** 手机型号 */
    private String model;

    /** 手机品牌 */

    private String brand;

    /** 客户端版本号 */

    private int version;

    /** Android SDK 版本号 */
    private int sdk;

    /** 分辨率密度类型 */
    private int density;

    /** 是否支持摄像头 */
    private int camera;

    /** 是否支持传感器 */
    private int sensor;

    /** CPU类型 */
    private String cpu;

    private String country;

    /**
     * Created eagerly but still empty; getInstance fills it on first use.
     */
    private static final MzwConfig INSTANCE = new MzwConfig();

    private void init(Context context) {
        try {
            // Defaults to silent when the preference has never been stored.
            this.silent = GlobalApplication.getPreferences().getBoolean(Constants.PREFERENCES_PARAMS_SILENT, true);
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The path always ends with a slash, so callers can append a file name directly.
            xmlSavePath = rootPath + "/android/data/" + context.getPackageName() + "/xml/";

            model = android.os.Build.MODEL;

            brand = android.os.Build.MANUFACTURER;

            version = GeneralUtils.getPackageVersion(context);

            sdk = android.os.Build.VERSION.SDK_INT;

            density = GeneralUtils.getDensity();

            camera = GeneralUtils.supportCamera();

            sensor = GeneralUtils.supportSensor(context);

            cpu = GeneralUtils.getCpuType();

            country = Locale.getDefault().getCountry();

            // mkdirs creates any missing parent directories; its result is not checked, so a
            // directory that already exists does not stop init.
            new File(xmlSavePath).mkdirs();
            // Set only after every step succeeds, so an exception above leaves init false and the
            // whole read is retried on the next getInstance call.
            init = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first callers do not run init twice. The context is only
     * used until an init succeeds; later calls ignore it.
     */
    public static synchronized MzwConfig getInstance(Context context) {
        if (!INSTANCE.init)
            INSTANCE.init(context);
        return INSTANCE;
    }

    public String getXmlSavePath() {
        return xmlSavePath;
    }

    public String getModel() {
        return model;
    }

    public String getBrand() {
        return brand;
    }

    public int getVersion() {
        return version;
    }

    public int getSdk() {
        return sdk;
    }

    public boolean isSilent() {
        return silent;
    }

    /**
     * Changes only the value held in memory; the preference read in init is not written back.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public int getDensity() {
        return density;
    }

    public int getCamera() {
        return camera;
    }

    public int getSensor() {
        return sensor;
    }

    public String getCpu() {
        return cpu;
    }

    public String getCountry() {
        return country;
    }

}
