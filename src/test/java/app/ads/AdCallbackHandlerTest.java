/*
 * Checks that each way the config request can fail ends the same way: AdCallbackHandler shows a
 * dialog whose message names the failure, SharedAdList.ads stays empty, and the activity finishes
 * once the positive button is pressed. The cases are a config flagged as an error, an empty or
 * null body, HTTP 401 and 500 responses, and a transport failure.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.function.Consumer;

import app.data.AppConfig;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackHandlerTest {

    /**
     * Each case builds a fresh activity, so one case's finishing activity cannot make the next
     * case pass.
     */
    private static void assertExitDialog(Consumer<AdCallbackHandler> answer, String message) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        answer.accept(new AdCallbackHandler(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(SharedAdList.ads.isEmpty());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the click run before finishing is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The 401 message quotes this body, so the expected text must repeat it character for
     * character.
     */
    private static Response<java.util.List<AppConfig>> error(int code) {
        return Response.error(code, ResponseBody.create(MediaType.get("application/json"), "{\"error\":\"x\"}"));
    }

    @Test
    public void everyFailedConfigAnswerEndsInAnExitDialog() {
        // The list is cleared first so the emptiness checks reflect only what the handler did.
        SharedAdList.ads.clear();
        AppConfig refused = new AppConfig();
        refused.error = true;
        refused.message = "Conta suspensa";
        assertExitDialog(h -> h.onResponse(null, Response.success(Collections.singletonList(refused))), "Conta suspensa");
        assertExitDialog(h -> h.onResponse(null, Response.success(Collections.emptyList())),
                "Não foi possível obter as configurações corretas.");
        assertExitDialog(h -> h.onResponse(null, Response.success(null)),
                "Não foi possível obter as configurações corretas.");
        assertExitDialog(h -> h.onResponse(null, error(401)),
                "Não autorizado. Verifique suas credenciais ou permissões. Corpo do erro: {\"error\":\"x\"}");
        assertExitDialog(h -> h.onResponse(null, error(500)), "Erro na solicitação. Código de resposta: 500");
        assertExitDialog(h -> h.onFailure(null, new IOException("Connection refused")),
                "Erro na chamada de API: Connection refused");
    }
}
