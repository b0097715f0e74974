package garvidor.companyapp.training;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "example.companyapp.sampleapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.3.0";
  public static final String APP_UUID = "YOUR_APP_UUID";
  public static final String APPNAME = "sampleapp";
  public static final String BASE_URL_API = System.getProperty("api.url", "https://api-host.example/api/");
  public static final String folder_name = "sampleapp";
  public static final String old_folder_name = ".smplapp";
  public static final String pdf_link = "http://panel-host.example/uploads/application/pdfReader_V4.apk";
  public static final int pdf_version = 4;
  public static final boolean isVideoSplash = true;
}
