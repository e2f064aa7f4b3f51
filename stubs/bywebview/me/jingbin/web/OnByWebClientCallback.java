// Stand-in for ByWebView's me.jingbin.web.OnByWebClientCallback: what the page client reports to the app.
package me.jingbin.web;

public abstract class OnByWebClientCallback {

    /** The main page answered with an HTTP error status. */
    public void onReceivedHttpError(int errorCode) {
    }
}
