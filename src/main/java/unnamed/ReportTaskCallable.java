/*
 * A tagged task for an executor: the kind chosen at construction decides how call() treats target.
 * It casts target to the matching type and returns the result of one of its methods or of a static
 * helper. Kinds 0 and 5 hold real logic: 0 checks whether a previous crash left data to report,
 * and 5 fetches remote settings over HTTP and parses them as JSON. Any kind outside 0 to 13,
 * including a negative one, falls to the default branch. A target of the wrong type for its kind
 * throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewBackForwardCacheSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.json.JSONObject;

public final class ReportTaskCallable
  implements Callable
{
  public final int kind;
  public final Object target;
  
  public ReportTaskCallable(int i, Object obj)
  {
    this.kind = i;
    this.target = obj;
  }
  
  @Override
  public final Object call()
  {
    Object target = this.target;
    switch (this.kind)
    {
    default: 
      return ((ads_mobile_sdk.ze)target).b();
    case 13: 
      return ((ads_mobile_sdk.sj0)target).c();
    case 12: 
      return ((ads_mobile_sdk.r13)target).d();
    case 11: 
      return ((ads_mobile_sdk.pq0)target).c();
    case 10: 
      return ((ads_mobile_sdk.od3)target).b();
    case 9: 
      return (ads_mobile_sdk.qi)((InstanceSupplier)target).get();
    case 8: 
      return ((ads_mobile_sdk.dk0)target).b();
    case 7: 
      return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface)target);
    case 6: 
      return WebSettingsAdapter.a((WebViewBackForwardCacheSettingsBoundaryInterface)target);
    case 5: 
    {
      // Fetches the settings JSON; null on I/O or parse failure, or a status other than 200-203.
      SettingsFetcher fetcher = (SettingsFetcher)((SettingsTask)target).fetcher;
      SettingsApiCall apiCall = (SettingsApiCall)fetcher.apiCall;
      SettingsQuery query = (SettingsQuery)fetcher.request;
      WorkerThreads.checkBlockingThread();
      String body;
      try
      {
        // The query supplies the URL parameters and, through applyHeaders, extra headers added
        // after the two fixed ones.
        HashMap params = SettingsApiCall.buildQueryParams(query);
        GetRequest request = new GetRequest(apiCall.url, params);
        request.header("User-Agent", "Crashlytics Android SDK/20.0.6");
        request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "<developer-token>");
        SettingsApiCall.applyHeaders(request, query);
        Log.isLoggable("FirebaseCrashlytics", 3);
        params.toString();
        Log.isLoggable("FirebaseCrashlytics", 2);
        HttpResult result = request.execute();
        int code = result.code;
        Log.isLoggable("FirebaseCrashlytics", 2);
        // Only 200 to 203 count as success. For example, 204 or 304 returns null, just as an error
        // status would.
        if ((code != 200) && (code != 201) && (code != 202) && (code != 203)) {
          return null;
        }
        // The body is read only after the status check, so a failing response never reaches JSON
        // parsing.
        body = (String)result.body;
      }
      catch (IOException e)
      {
        return null;
      }
      try
      {
        // A body that is not a JSON object throws here and becomes null through the catch below.
        return new JSONObject(body);
      }
      catch (Exception e)
      {
        return null;
      }
    }
    case 4: 
      return PageImpl.a((WebViewPageBoundaryInterface)target);
    case 3: 
      return NavigationImpl.a((WebViewNavigationBoundaryInterface)target);
    case 2: 
      return StreamParser.parse(null, (ByteArrayInputStream)target);
    case 1: 
      return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface)target);
    case 0: 
    {
      // A present marker file is consumed and counts as true; otherwise the first open session decides.
      CrashController controller = ((CrashReporter)target).controller;
      WorkerThreads.checkBackgroundThread();
      MarkerFile crashMarker = controller.crashMarker;
      FileStore fileStore = (FileStore)crashMarker.fileStore;
      String fileName = (String)crashMarker.fileName;
      // The marker is looked up as fileName under the store's root directory, and the same path is
      // built again for the delete.
      boolean exists = new File((File)fileStore.rootDir, fileName).exists();
      boolean result = true;
      if (!exists)
      {
        NavigableSet sessionIds = ((SessionStore)controller.sessionHolder.store).openSessionIds();
        // Without a marker, the result is true only when there is an open session and the native
        // component has crash data; if either is missing, the result is false.
        if ((!sessionIds.isEmpty() ? (String)sessionIds.first() : null) == null || !controller.nativeComponent.hasCrashData()) {
          result = false;
        }
      }
      else
      {
        Log.isLoggable("FirebaseCrashlytics", 2);
        FileStore markerStore = (FileStore)crashMarker.fileStore;
        // Once the marker is deleted, a repeat call returns false unless the session check then
        // passes.
        new File((File)markerStore.rootDir, fileName).delete();
      }
      return result;
    }
    }
  }
}
