package go.Madonna;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import go.Madonna.ui.MarketDialog;

/**
 * Home screen: the singer's name, a button that opens the level list and one that offers more
 * games in the store.
 */
public class Inicio extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);
    }

    public void jugar(View view) {
        startActivity(new Intent(this, niveles.class));
    }

    public void masjuegos(View view) {
        MarketDialog.newInstance("appmarket://details?id=" + getString(R.string.aa))
                .show(getSupportFragmentManager(), "market");
    }
}
