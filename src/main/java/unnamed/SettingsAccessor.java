package unnamed;

public final class SettingsAccessor
  extends BaseSettingsAccessor
{
  // Swaps the shared default instance for a fresh one before handing it out.
  @Override
  public final ads_mobile_sdk.bc3 getSettings(Object object)
  {
    ads_mobile_sdk.dr0 message = (ads_mobile_sdk.dr0)object;
    ads_mobile_sdk.bc3 settings = message.b;
    // Identity check against the shared default. The fresh instance is stored back, so later calls
    // return it instead of creating another.
    if (settings == ads_mobile_sdk.bc3.f)
    {
      settings = ads_mobile_sdk.bc3.b();
      message.b = settings;
    }
    return settings;
  }
}
