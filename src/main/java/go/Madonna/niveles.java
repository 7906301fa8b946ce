package go.Madonna;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Level list. A level is open when it is at most the progress saved under "nivel": the level
 * screens save "2" to "6" as text after a perfect round, and nothing saved means "1".
 */
public class niveles extends AppCompatActivity {

    /**
     * Kept in step with pantallas: button i opens screen i, which is level i + 1.
     */
    final int[] botones = {R.id.nivel1, R.id.nivel2, R.id.nivel3, R.id.nivel4, R.id.nivel5};
    final Class<?>[] pantallas = {preguntasyrespuestas.class, preguntasyrespuestas2.class,
            preguntasyrespuestas3.class, preguntasyrespuestas4.class, preguntasyrespuestas5.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_niveles);
    }

    /**
     * Read each time the list shows, so a level won in the meantime is open on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Saved text that is not a whole number makes parseInt throw; "6", saved after the last
        // level, opens all five.
        int abierto = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("nivel", "1"));
        for (int i = 0; i < botones.length; i++) {
            // With "3" saved, buttons 1 to 3 are enabled and 4 and 5 are not.
            findViewById(botones[i]).setEnabled(i + 1 <= abierto);
        }
    }

    public void elegirnivel(View view) {
        for (int i = 0; i < botones.length; i++) {
            if (view.getId() == botones[i]) {
                startActivity(new Intent(this, pantallas[i]));
            }
        }
    }
}
