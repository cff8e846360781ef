package helpers;

import android.view.View;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds the views of a binding under its root; also serves as the callback of a request whose
 * result is not used, so it ignores the response and the failure.
 */
public final class ViewFinder implements Callback<ResponseBody> {

    public static View find(int id, View root) {
        return root.findViewById(id);
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
