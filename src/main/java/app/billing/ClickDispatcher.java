/*
 * Sends many unrelated callback interfaces through one object, where the kind field and the owner
 * reference decide the behavior. Each interface method casts owner to the type it expects, and
 * methods a, d and then also switch on kind to pick a branch. The largest branches do three jobs:
 * open a document picked on the dashboard after resolving its name, size and path; hide ad views
 * in the PDF viewer after a premium result; and re-check purchase status for five purchase
 * managers, querying product details when no qualifying purchase is found. Other methods encode
 * session events to UTF-8 bytes, forward task outcomes, or delegate straight to owner. The kind
 * and owner given to the constructor must match the method that will be called, or the cast throws
 * ClassCastException.
 */
package app.billing;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.splash.SplashFragment;
import com.android.billingclient.api.Purchase;
import com.applovin.exoplayer2.e.p_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.billing.banner.FileHelper;
import app.ui.binding.ViewerScreenBinding;
import helpers.StringUtils;

/**
 * Shared callback; {@code kind} selects which of the callbacks below is meant.
 */
public final class ClickDispatcher implements m4.l_2, androidx.activity.result.b_2, androidx.lifecycle.v_2,
        com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.c.i_2.a_2, p6.b_2.a_2, y9.b_2,
        Continuation, e6.e_2 {
    /**
     * Picks the branch inside a, d and then. In a, 5 is the dashboard pick handler and any other
     * value is the PDF viewer handler. In d, values 0 to 3 and the default pick one of five
     * managers. In then, 12 forwards into a completion source.
     */
    public final int kind;
    /**
     * The object each branch works on. Its runtime type must match what the running branch casts
     * it to, for example DashboardFragment for kind 5 in a.
     */
    public final Object owner;

    @Override
    public final void a(Object value) {
        // Each case returns explicitly, so exactly one fragment's handler runs per result.
        switch (this.kind) {
            case 5: {
                // Kind 5 resolves the picked document's info from the data Uri of the result
                // Intent, then opens the file by extension or shows a toast. Nothing happens when
                // the result carries no Intent.
                DashboardFragment fragment = (DashboardFragment) this.owner;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    new FileHelper();
                    // The fragment's activity is a Kotlin late-initialized field. A null here
                    // throws UninitializedPropertyAccessException, and every later access to it
                    // repeats the same guard.
                    Context mContext = fragment.activity;
                    if (mContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Throws if the Intent had no data Uri, so such a result ends the handler with
                    // an exception and no toast.
                    Intrinsics.checkNotNull(data);
                    FileHelper.FileInfo fileInfo = new FileHelper.FileInfo();
                    // The scheme is compared ignoring case, so FILE also matches. A file Uri is
                    // read straight from disk, and any other scheme goes through the content
                    // resolver.
                    if (StringsKt.equals("file", data.getScheme(), true)) {
                        File sourceFile = new File(String.valueOf(data.getPath()));
                        fileInfo.name = sourceFile.getName();
                        fileInfo.size = sourceFile.length();
                        fileInfo.path = sourceFile.getPath();
                    } else {
                        ContentResolver contentResolver = mContext.getContentResolver();
                        // Queries every column of the Uri's row, but only the first row is read.
                        // The cursor can be null, which leaves found false.
                        Cursor query = contentResolver.query(data, null, null, null, null);
                        // The mime type is taken from the resolver even when the query finds no
                        // row.
                        fileInfo.mime = contentResolver.getType(data);
                        boolean found = false;
                        if (query != null) {
                            try {
                                try {
                                    if (query.moveToFirst()) {
                                        // A null _size column becomes -1 instead of 0, which keeps
                                        // an unknown size apart from an empty file. For example, a
                                        // row with _display_name report.pdf and a null _size gives
                                        // name report.pdf and size -1.
                                        int columnIndex = query.getColumnIndex("_size");
                                        fileInfo.name = query.getString(query.getColumnIndex("_display_name"));
                                        if (!query.isNull(columnIndex)) {
                                            fileInfo.size = query.getLong(columnIndex);
                                        } else {
                                            fileInfo.size = -1L;
                                        }
                                        found = true;
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                // _data is read only after a row was found. A missing column is
                                // ignored and leaves path null, so the Uri fallback below supplies
                                // the path instead.
                                if (found) {
                                    try {
                                        fileInfo.path = query.getString(query.getColumnIndexOrThrow("_data"));
                                    } catch (Exception e) {
                                    }
                                }
                            } finally {
                                // Closing in finally releases the cursor even when reading a
                                // column throws.
                                query.close();
                            }
                        }
                        // No readable row: the file info is unknown
                        if (!found) {
                            fileInfo = null;
                            Toast.makeText(mContext, mContext.getString(R.string.file_corrupted), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    Intrinsics.checkNotNull(fileInfo);
                    String str = fileInfo.path;
                    // A null or empty path from the row falls back to converting the Uri through
                    // FileHelper. String.valueOf turns a null result into the four-letter text
                    // null instead of throwing.
                    if (str == null || str.length() == 0) {
                        new FileHelper();
                        Activity activity = fragment.activity;
                        if (activity != null) {
                            str = String.valueOf(new FileHelper().getFilePathFromUri(data, activity));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                    File file = new File(str.toString());
                    // File.length returns 0 for a missing file as well as for an empty one. Both
                    // cases therefore get the corrupted-file toast before the exists check below
                    // is reached.
                    if (((int) file.length()) != 0) {
                        try {
                            if (file.exists()) {
                                // Extensions are compared ignoring case. report.PDF goes to the
                                // PDF viewer, slides.PPTX goes to openDocument, and image.png gets
                                // the not-supported toast.
                                if (StringsKt.equals(FilesKt.getExtension(file), "pdf", true)) {
                                    try {
                                        Bundle bundle = new Bundle();
                                        // Both filePath and fileUriPath carry the resolved path.
                                        // filename is only the last path segment, so /x/a.pdf
                                        // gives a.pdf.
                                        bundle.putString("filePath", file.getPath());
                                        bundle.putString("filename", file.getName());
                                        bundle.putString("fileUriPath", str);
                                        bundle.putBoolean("fileIsFile", true);
                                        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
                                        androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                                        // Navigation runs only while the controller is still on
                                        // the dashboard and the fragment is attached. A result
                                        // that arrives after the screen has moved on therefore
                                        // does not navigate from the wrong destination.
                                        if (destination != null && destination.getId() == R.id.dashboardFragment && fragment.isAdded()) {
                                            navController.navigate(R.id.action_dashboardFragment_to_pdfViewerFragment, bundle);
                                        }
                                    } catch (IllegalStateException e5) {
                                        e5.getMessage();
                                    } catch (Exception e6) {
                                        e6.getMessage();
                                    }
                                } else if (StringsKt.equals(FilesKt.getExtension(file), "ppt", true) || (StringsKt.equals(FilesKt.getExtension(file), "pptx", true) || (StringsKt.equals(FilesKt.getExtension(file), "doc", true) || (StringsKt.equals(FilesKt.getExtension(file), "docx", true) || (StringsKt.equals(FilesKt.getExtension(file), "xls", true) || (StringsKt.equals(FilesKt.getExtension(file), "xlsx", true) || (StringsKt.equals(FilesKt.getExtension(file), "xltx", true) || (StringsKt.equals(FilesKt.getExtension(file), "xlsm", true) || StringsKt.equals(FilesKt.getExtension(file), "txt", true))))))))) {
                                    // Passes the absolute path, the name, the last-modified time
                                    // as Date.toString text, the byte size as a double string and
                                    // the raw extension. A 2048-byte file gives the size text
                                    // 2048.0.
                                    fragment.openDocument(file.getAbsolutePath(), file.getName().toString(), new Date(file.lastModified()).toString(), String.valueOf((double) file.length()), FilesKt.getExtension(file));
                                } else {
                                    Activity activity2 = fragment.activity;
                                    if (activity2 != null) {
                                        Toast.makeText(activity2, activity2.getString(R.string.file_not_supported), Toast.LENGTH_LONG).show();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                                        throw null;
                                    }
                                }
                            } else {
                                // Reached only for a file with nonzero length that no longer
                                // exists at the exists check.
                                Activity activity3 = fragment.activity;
                                if (activity3 != null) {
                                    Toast.makeText(activity3, activity3.getString(R.string.file_does_not_exists), Toast.LENGTH_LONG).show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                                    throw null;
                                }
                            }
                        } catch (Exception e7) {
                            e7.getCause();
                        }
                    } else {
                        Activity activity4 = fragment.activity;
                        if (activity4 != null) {
                            Toast.makeText(activity4, activity4.getString(R.string.file_corrupted), Toast.LENGTH_LONG).show();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
                // Any other kind hides the viewer's ad views for a premium user. This needs a
                // result code of -1, which is Activity.RESULT_OK, and an Intent whose action extra
                // equals the text true.
                PdfViewerFragment fragment = (PdfViewerFragment) this.owner;
                androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    // areEqual treats a missing Intent or a missing extra as null, which never
                    // equals true, so both skip the update.
                    if (Intrinsics.areEqual(intent2 != null ? intent2.getStringExtra("action") : null, "true")) {
                        Activity activity5 = fragment.activity;
                        if (activity5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        } else if (StringUtils.isPremium(activity5)) {
                            // Each view is reached through a fresh read of binding, and each read
                            // is guarded in the same way as the activity field.
                            ViewerScreenBinding viewerScreenBinding = fragment.binding;
                            if (viewerScreenBinding != null) {
                                // View.GONE, so each ad view also stops taking layout space.
                                viewerScreenBinding.bottomAd.setVisibility(View.GONE);
                                ViewerScreenBinding viewerScreenBinding2 = fragment.binding;
                                if (viewerScreenBinding2 != null) {
                                    viewerScreenBinding2.bottomBannerAd.setVisibility(View.GONE);
                                    ViewerScreenBinding viewerScreenBinding3 = fragment.binding;
                                    if (viewerScreenBinding3 != null) {
                                        viewerScreenBinding3.bottomCollapsingBanner.setVisibility(View.GONE);
                                        ViewerScreenBinding viewerScreenBinding4 = fragment.binding;
                                        if (viewerScreenBinding4 != null) {
                                            viewerScreenBinding4.viewerNative.setVisibility(View.GONE);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Encodes a session event to text with the shared encoder, logs it, and returns the text as
     * UTF-8 bytes.
     */
    @Override
    public final Object apply(Object value) {
        lb.r event = (lb.r) value;
        la.d_2 encoder = lb.s_2.a;
        StringWriter stringWriter = new StringWriter();
        // An IOException from the encoder is dropped, so the returned bytes hold whatever was
        // written before the failure.
        try {
            encoder.a(event, stringWriter);
        } catch (IOException e) {
        }
        String format = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(format, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event: " + format);
        // UTF-8 encodes non-ASCII characters in several bytes, so the one-character text é becomes
        // two bytes.
        byte[] bytes = format.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    /**
     * Registers a listener with the owner's current target while holding the owner's lock.
     */
    @Override
    public final void b(y9.a_2 listener) {
        v9.a_2 proxy = (v9.a_2) this.owner;
        // Locking on owner makes the type check, the list add and the forward one step for any
        // other code that synchronizes on the same owner.
        synchronized (proxy) {
            // While proxy.b is a y9.c_2, the listener is also kept in proxy.c. In both cases it is
            // then passed to proxy.b.b.
            if (proxy.b instanceof y9.c_2) {
                proxy.c.add(listener);
            }
            proxy.b.b(listener);
        }
    }

    /**
     * Continues splash startup only when the reported value is true. False leaves the splash as it
     * is, and null fails the not-null check.
     */
    @Override
    public final void c(Object value) {
        SplashFragment fragment = (SplashFragment) this.owner;
        Boolean adShowed = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(adShowed, "adShowed");
        if (adShowed) {
            fragment.handleStartupAction();
        }
    }

    /**
     * Handles a purchase query result for one of five purchase managers, picked by kind. Every
     * branch follows the same steps with its own manager type, log tag, stored flag, product type
     * and product id.
     */
    public final void d(com.android.billingclient.api.a_2 result, List purchases) {
        switch (this.kind) {
            case 0: {
                PurchaseManager manager = (PurchaseManager) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                // The purchases are examined only when result.a is 0. Any other value goes
                // straight to the not-purchased path.
                if (result.a == 0) {
                    Log.i("ForeverPurchase", "queryPurchasesAsync responseCode: LifeTime " + purchases);
                    Iterator<Purchase> it = purchases.iterator();
                    while (it.hasNext()) {
                        Purchase next = it.next();
                        // The whole list is passed to handlePurchases, not just next, and the
                        // method returns as soon as the check reports true. If no purchase has b()
                        // equal to 1, or every check returns false, execution reaches the
                        // not-purchased path.
                        if (next.b() == 1 && manager.handlePurchases(purchases)) {
                            return;
                        }
                    }
                }
                Log.i("ForeverPurchase", "appNotPurchased: LifeTime");
                // The stored purchased flag is cleared only when the prefs field is set. A null
                // prefs skips the flag but still runs the UI update.
                if (manager.prefs != null) {
                    manager.prefs.setAppPurchased(false);
                }
                // runOnUiThread makes the UI change happen on the main thread, whatever thread
                // delivered this result.
                manager.activity.runOnUiThread(new NotPurchasedRunnable(manager));
                Log.i("ForeverPurchase", "queryProductSkuForPurchase : LifeTime");
                if (!manager.isBillingClientMissing()) {
                    // Builds a product-details query for one in-app product, whose id is set in
                    // builder.a, wrapped as a single-element list.
                    m4.n_2.b_2.a_2 builder = new m4.n_2.b_2.a_2();
                    builder.b = "inapp";
                    builder.a = "all.documents.reader.remove.ad.lifetime";
                    List skuList = za.b_2.z(builder.a());
                    m4.n_2.a_2 c = new m4.n_2.a_2();
                    c.a(skuList);
                    m4.n_2 queryParams = new m4.n_2(c);
                    m4.f billingClient = manager.billingClient;
                    if (billingClient != null) {
                        // Details arrive in ForwardingCallback kind 0 for this manager. Nothing is
                        // queried when the client is reported missing or the field is null.
                        billingClient.e(queryParams, new ForwardingCallback(manager, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Same steps as kind 0, using processPurchases and the trialStore flag. The
                // details query asks for a subs product and replies to CallbackAdapter kind 0.
                TrialPurchaseManager manager = (TrialPurchaseManager) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (result.a == 0) {
                    Log.i("TrailPurchase", "queryPurchasesAsync responseCode: Trail " + purchases);
                    Iterator<Purchase> it2 = purchases.iterator();
                    while (it2.hasNext()) {
                        Purchase next2 = it2.next();
                        if (next2.b() == 1 && manager.processPurchases(purchases)) {
                            return;
                        }
                    }
                }
                Log.i("TrailPurchase", "appNotPurchased: Trail");
                if (manager.trialStore != null) {
                    manager.trialStore.setAppPurchased(false);
                }
                manager.activity.runOnUiThread(new NotPurchasedRunnable(manager));
                Log.i("TrailPurchase", "queryProductSkuForPurchase : Trail");
                if (!manager.isClientMissing()) {
                    m4.n_2.b_2.a_2 productBuilder = new m4.n_2.b_2.a_2();
                    productBuilder.b = "subs";
                    productBuilder.a = "all.documents.reader.weekly.trial";
                    List purchasesList = za.b_2.z(productBuilder.a());
                    m4.n_2.a_2 productDetailsParams = new m4.n_2.a_2();
                    productDetailsParams.a(purchasesList);
                    m4.n_2 queryPurchaseDetailsParams = new m4.n_2(productDetailsParams);
                    m4.f billingClient2 = manager.billingClient;
                    if (billingClient2 != null) {
                        billingClient2.e(queryPurchaseDetailsParams, new CallbackAdapter(manager, 0));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                // Same steps using hasTrialPurchase and premiumStatus. It queries the same subs
                // product id as kind 1 but replies to CallbackAdapter kind 1 with this manager.
                TrialPurchaseManager2 manager = (TrialPurchaseManager2) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (result.a == 0) {
                    Log.i("TrailPurchase", "queryPurchasesAsync responseCode: Trail " + purchases);
                    Iterator<Purchase> it3 = purchases.iterator();
                    while (it3.hasNext()) {
                        Purchase next3 = it3.next();
                        if (next3.b() == 1 && manager.hasTrialPurchase(purchases)) {
                            return;
                        }
                    }
                }
                Log.i("TrailPurchase", "appNotPurchased: Trail");
                if (manager.premiumStatus != null) {
                    manager.premiumStatus.setAppPurchased(false);
                }
                manager.activity.runOnUiThread(new NotPurchasedRunnable(manager));
                Log.i("TrailPurchase", "queryProductSkuForPurchase : Trail");
                if (!manager.isBillingClientNull()) {
                    m4.n_2.b_2.a_2 builder3 = new m4.n_2.b_2.a_2();
                    builder3.b = "subs";
                    builder3.a = "all.documents.reader.weekly.trial";
                    List skuList2 = za.b_2.z(builder3.a());
                    m4.n_2.a_2 c2 = new m4.n_2.a_2();
                    c2.a(skuList2);
                    m4.n_2 queryParams2 = new m4.n_2(c2);
                    m4.f billingClient3 = manager.billingClient;
                    if (billingClient3 != null) {
                        billingClient3.e(queryParams2, new CallbackAdapter(manager, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                // Same steps using hasWeeklyBannerPurchase. It queries a subs product with its own
                // id and replies to ForwardingCallback kind 1.
                WeeklyBannerPurchaseManager manager = (WeeklyBannerPurchaseManager) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (result.a == 0) {
                    Log.i("WeeklyPurchase", "queryPurchasesAsync responseCode: Weekly " + purchases);
                    Iterator<Purchase> it4 = purchases.iterator();
                    while (it4.hasNext()) {
                        Purchase next4 = it4.next();
                        if (next4.b() == 1 && manager.hasWeeklyBannerPurchase(purchases)) {
                            return;
                        }
                    }
                }
                Log.i("WeeklyPurchase", "appNotPurchased: Weekly");
                if (manager.premiumStatus != null) {
                    manager.premiumStatus.setAppPurchased(false);
                }
                manager.activity.runOnUiThread(new NotPurchasedRunnable(manager));
                Log.i("WeeklyPurchase", "queryProductSkuForPurchase : Weekly");
                if (!manager.isBillingClientNull()) {
                    m4.n_2.b_2.a_2 builder4 = new m4.n_2.b_2.a_2();
                    builder4.b = "subs";
                    builder4.a = "all.documents.reader.weekly.banner";
                    List skuList3 = za.b_2.z(builder4.a());
                    m4.n_2.a_2 c3 = new m4.n_2.a_2();
                    c3.a(skuList3);
                    m4.n_2 queryParams3 = new m4.n_2(c3);
                    m4.f billingClient4 = manager.billingClient;
                    if (billingClient4 != null) {
                        billingClient4.e(queryParams3, new ForwardingCallback(manager, 1));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Any other kind runs the same steps with hasAdRemovalPurchase. It queries a subs
                // product with its own id and replies to CallbackAdapter kind 2.
                WeeklyAdRemovalPurchaseManager manager = (WeeklyAdRemovalPurchaseManager) this.owner;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                if (result.a == 0) {
                    Log.i("WeeklyPurchase", "queryPurchasesAsync responseCode: Weekly " + purchases);
                    Iterator<Purchase> it5 = purchases.iterator();
                    while (it5.hasNext()) {
                        Purchase next5 = it5.next();
                        if (next5.b() == 1 && manager.hasAdRemovalPurchase(purchases)) {
                            return;
                        }
                    }
                }
                Log.i("WeeklyPurchase", "appNotPurchased: Weekly");
                if (manager.premiumStatus != null) {
                    manager.premiumStatus.setAppPurchased(false);
                }
                manager.activity.runOnUiThread(new NotPurchasedRunnable(manager));
                Log.i("WeeklyPurchase", "queryProductSkuForPurchase : Weekly");
                if (!manager.isBillingClientNull()) {
                    m4.n_2.b_2.a_2 builder5 = new m4.n_2.b_2.a_2();
                    builder5.b = "subs";
                    builder5.a = "all.documents.reader.remove.ad.weekly";
                    List productList = za.b_2.z(builder5.a());
                    m4.n_2.a_2 c4 = new m4.n_2.a_2();
                    c4.a(productList);
                    m4.n_2 queryParams4 = new m4.n_2(c4);
                    m4.f billingClient5 = manager.billingClient;
                    if (billingClient5 != null) {
                        billingClient5.e(queryParams4, new CallbackAdapter(manager, 2));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final Object f() {
        n6.k_2 asyncDispatcher = (n6.k_2) this.owner;
        for (h6.s_2 request : asyncDispatcher.b.C()) {
            asyncDispatcher.c.b(request, 1);
        }
        return null;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 12: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
            }
            default: {
                // getResult(IOException.class) rethrows an IOException from the task unchanged.
                // Other failures come out wrapped by the task library.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle != null) {
                    // Keys are checked in a fixed order. A bundle holding registration_id returns
                    // that value even when error is also set, and unregistered is returned only
                    // when registration_id is absent.
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // An error of RST becomes INSTANCE_ID_RESET, and any other error text becomes
                    // the exception message. A bundle with none of the three keys is logged with a
                    // stack trace and reported as SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (string3 != null) {
                        throw new IOException(string3);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                } else {
                    // A task that succeeds with a null bundle is reported the same way as an
                    // unexpected bundle, only without the log line.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
    }

    /**
     * Stores kind and owner without checking them. No cast happens until an interface method runs.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 outputBuffer) {
        // Passes owner and the buffer to the static a. A buffer that is not a k_2 fails the cast
        // before the call.
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.owner, (com.applovin.exoplayer2.i.k_2) outputBuffer);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Delegates the microsecond time to the owner's an and returns its result unchanged.
        p_2 extractor = (p_2) this.owner;
        return extractor.an(timeUs);
    }
}
