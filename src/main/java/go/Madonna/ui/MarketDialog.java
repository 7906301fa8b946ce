/*
 * Shows a dialog whose button opens a link supplied when the dialog is created, and then closes
 * the dialog. newInstance stores the link in the fragment arguments under the market key.
 * onViewCreated binds the views first, then sets data and listeners. On a click, the link is read
 * back from the arguments and sent in a view intent.
 */
package go.Madonna.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import go.Madonna.R;
import go.Madonna.constants.AppConstants;

public class MarketDialog extends DialogFragment {

    TextView tvMarketReason;
    Button btnMarket;

    /**
     * Use this factory rather than the constructor: fragment arguments are kept when the system
     * recreates the fragment, so the link is not lost.
     */
    public static DialogFragment newInstance(String marketAppLink) {
        //Passing the market link to the dialog through its arguments
        Bundle args = new Bundle();
        args.putString(AppConstants.MARKET_APP_KEY, marketAppLink);
        DialogFragment fragment = new MarketDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The attachToRoot argument is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_market, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before setListeners, which calls a method on btnMarket; in the other order
        // that call would throw NullPointerException.
        setViews(view);
        setData();
        setListeners();
    }

    private void setData() {

    }

    private void setViews(View parentView) {
        btnMarket = parentView.findViewById(R.id.btnMarket);
        tvMarketReason = parentView.findViewById(R.id.tvMarketReason);
    }


    private void setListeners() {
        btnMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bundle bundle = getArguments();
                    // With no arguments or no key, nothing is started, but the dialog is still
                    // dismissed below.
                    if (bundle != null && bundle.containsKey(AppConstants.MARKET_APP_KEY)) {
                        // If the stored value is null, the empty constant is used instead.
                        String marketLink = bundle.getString(AppConstants.MARKET_APP_KEY, AppConstants.EMPTY_STRING);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketLink));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // If no installed app can handle the URI, startActivity throws
                        // ActivityNotFoundException, which the catch below absorbs.
                        startActivity(intent);
                    }
                } catch (Exception ex) {
                    //failure to open the link is ignored; the dialog still closes
                }
                dismiss();
            }
        });
    }

}
