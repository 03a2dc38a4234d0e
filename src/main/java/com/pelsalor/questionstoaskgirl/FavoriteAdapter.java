/*
 * Binds each QuestionModel's question text to a row inflated from singletvrowfav, which has
 * remove, copy and share buttons. onBindViewHolder sets the text, slides the row in through
 * setAnimation, and attaches the click listeners. Each listener reads the text the row shows when
 * clicked and stores it in ClickedToAddNickName. It then either deletes that text through
 * FavDbHelper, copies it to the clipboard, or sends it through a share chooser. Row count and
 * content come from the list passed to the constructor.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.MyViewHolder> {

    private Context myContext;
    private List<QuestionModel> mQuestionModelList;
    String ClickedToAddNickName=null;

    FavDbHelper myFavDBHelper = new FavDbHelper(myContext);

    /**
     * Starts at -1, so the first bind at position 0 counts as a change and animates.
     */
    private int lastPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public ImageButton remove, copy, share;

        public MyViewHolder(View view){
            super(view);

            textView = view.findViewById(R.id.textviewnicknamegirl);
            remove = view.findViewById(R.id.buttonremove);
            copy = view.findViewById(R.id.buttoncopygirl);
            share = view.findViewById(R.id.buttonsharequestion);


        }
    }

    /**
     * Example: binding positions 0, 1 and 2 in turn animates each one. Scrolling back and binding
     * 1 also animates, since 1 is less than 2. Binding 1 again straight after does nothing,
     * because it equals lastPosition.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // Animates the bound view whenever its position differs from the last animated one
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(myContext, R.anim.left_to_right);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
        else if (position < lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(myContext, R.anim.left_to_right);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public FavoriteAdapter(Context myContext, List<QuestionModel> mQuestionModelList) {
        this.myContext = myContext;
        this.mQuestionModelList = mQuestionModelList;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.singletvrowfav, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        QuestionModel mQuestionModel = mQuestionModelList.get(position);
        holder.textView.setText(mQuestionModel.question);
        setAnimation(holder.itemView,position);

        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the holder's TextView rather than the model uses the text the recycled
                // row shows at click time.
                ClickedToAddNickName=holder.textView.getText().toString();
                // Only the table changes here; this listener does not modify mQuestionModelList or
                // notify the adapter.
                myFavDBHelper.removedatafav(myContext,ClickedToAddNickName);
            }
        });
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedToAddNickName=holder.textView.getText().toString();

                ClipboardManager clipboard = (ClipboardManager)
                        myContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // android.content.ClipboardManager.setText places the text on the clipboard as
                // plain text.
                clipboard.setText(ClickedToAddNickName);
                Toast.makeText(myContext, "Text Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedToAddNickName=holder.textView.getText().toString();

                // Create the new Intent using the 'Send' action.
                Intent share = new Intent(Intent.ACTION_SEND);

                // Set the MIME type
                share.setType("text/plain");

                // Add the question text to the intent
                share.putExtra(Intent.EXTRA_TEXT, ClickedToAddNickName);

                // createChooser asks the user to pick the receiving app on each share. The chooser
                // is started from the context given to the constructor.
                myContext.startActivity(Intent.createChooser(share, "share using"));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size, so items added to or removed from it change the count
        // once the adapter is notified.
        return mQuestionModelList.size();
    }
}
