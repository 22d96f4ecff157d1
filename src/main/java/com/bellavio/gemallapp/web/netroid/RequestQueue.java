/*
 * Keeps the shared loading dialog up while any request is pending and shows queued errors once the
 * last one finishes. addRequest registers a RequestUnit only when DialogUtil reports a network,
 * shows the loading dialog if none is showing, and on its cancellation tells each pending unit's
 * listener it is invalid. removeRUnit drops a unit and, when none remain, dismisses the dialog and
 * shows the first queued exception through popException.
 */
package com.bellavio.gemallapp.web.netroid;

import android.content.Context;
import android.content.DialogInterface;

import com.bellavio.gemallapp.util.DialogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestQueue {
    /**
     * Copy-on-write lists let the cancel listener iterate while other threads add or remove units
     * without a ConcurrentModificationException.
     */
    private static final List<RequestUnit> chain = new CopyOnWriteArrayList<>();
    private static final List<ExceptionStatus> dialogChain = new CopyOnWriteArrayList<>();


    public static void addExceptionDialogs(ExceptionStatus status) {
        dialogChain.add(status);
    }

    /**
     * Returns null when there is no network, so callers must handle null; loadingStr must be
     * non-null, and an empty string registers the unit without showing a dialog.
     */
    public static RequestUnit addRequest(Context context, String loadingStr) {
        RequestUnit point = null;
        if (!DialogUtil.checkNetwork(context)) {
        } else {
            point = new RequestUnit();
            chain.add(point);
            if (!DialogUtil.isDialogShowing() && !loadingStr.equals("")) {
                DialogUtil.showLoading(context, loadingStr);
                // The cancel listener is installed only when this call shows the dialog, and it
                // notifies every unit pending at cancel time.
                DialogUtil.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        synchronized (chain) {
                            for (Iterator i = chain.iterator(); i.hasNext(); ) {
                                RequestUnit unit = (RequestUnit) i.next();
                                RequestUnit.RequestStatusListener listener = unit.getListener();
                                if (listener != null) {
                                    listener.onInvalid();
                                }
                            }
                        }

                    }
                });
            }

        }
        return point;
    }

    /**
     * Even a null or unknown unit runs the empty check, so calling this with nothing pending still
     * dismisses the dialog.
     */
    public static synchronized void removeRUnit(RequestUnit unit) {
        if (unit != null && chain.contains(unit)) {
            chain.remove(unit);
        }
        if (chain.size() == 0) {
            DialogUtil.dismissLoading();
            if (dialogChain.size() > 0)
                popException();
        }
    }

    public static void popException() {
        // Only the first queued exception is shown; clear discards the rest, and a null context
        // skips showing but still clears.
        if (dialogChain.size() > 0) {
            Context context = dialogChain.get(0).getContext();
            if (context != null)
                ResponseException.getInstance().showException(context, dialogChain.get(0).getException());
            dialogChain.clear();
        }
    }


    public static class RequestUnit {
        private RequestStatusListener listener;

        public RequestStatusListener getListener() {
            return listener;
        }

        public void setListener(RequestStatusListener listener) {
            this.listener = listener;
        }

        /**
         * Called when the user cancels the loading dialog, telling the request owner to treat its
         * result as invalid.
         */
        public interface RequestStatusListener {
            void onInvalid();
        }
    }


    public static class ExceptionStatus {
        private Context context;
        private Exception exception;

        public ExceptionStatus(Context context, Exception exception) {
            this.context = context;
            this.exception = exception;
        }

        public Context getContext() {
            return context;
        }

        public Exception getException() {
            return exception;
        }
    }
}
