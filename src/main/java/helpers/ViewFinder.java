package helpers;

import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds the views of a binding under its root; also serves as the callback of a request whose
 * result is not used, so it ignores the response and the failure.
 */
@SuppressWarnings("rawtypes")
public final class ViewFinder implements Callback {

    public static View find(int id, View root) {
        return root.findViewById(id);
    }

    @Override
    public final void onResponse(Call call, Response response) {
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
    }
}
