/*
 * Answers the WebView's storage limit requests: an exceeded database quota is raised to a fixed 50
 * MB, and the app cache quota is set to twice the storage requested. Progress updates are ignored.
 */
package com.calvitor;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

class WardrobeChromeClient extends WebChromeClient {

    final MyWardrobeActivity activity;

    WardrobeChromeClient(MyWardrobeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
        quotaUpdater.updateQuota(50 * 1024 * 1024);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        // Example: a request for 3 MB is granted 6 MB, leaving room for the next growth.
        quotaUpdater.updateQuota(2 * requiredStorage);
    }
}
