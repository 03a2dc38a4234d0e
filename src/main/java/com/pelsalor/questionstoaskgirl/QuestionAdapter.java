/*
 * Binds a list of QuestionModel objects to rows inflated from singletvrow, one row per list entry.
 * MyViewHolder looks up the text view and three buttons once per row view, and onBindViewHolder
 * fills the text, plays a slide animation and attaches click listeners. Each listener reads the
 * question from the row's text view at click time, keeps it in the shared ClickedToAddNickName
 * field, then saves it through FavDbHelper, puts it on the clipboard, or sends it to a share
 * chooser. The analytics instance and event bundle are set up in onCreateViewHolder, which
 * RecyclerView runs before any bind, so they exist before a click can happen.
 */
package com.pelsalor.questionstoaskgirl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Shows one question per row, with favourite, copy and share buttons. The copy and share buttons
 * log a Firebase event named by the Activity string passed to the constructor.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.MyViewHolder>
{

    private Context myContext;
    private List<QuestionModel>mQuestionModelList;
    String ClickedToAddNickName=null;
     FavDbHelper myFavDBHelper=new FavDbHelper(myContext);
     String Activity_Name;
     /**
      * Starts at -1 so the first bound row, position 0, counts as new and animates.
      */
     private int lastPosition = -1;

     private FirebaseAnalytics Firebase_analytics;
     private Bundle bundle;

    public QuestionAdapter(Context context, List<QuestionModel> modelList,String Activity)
    {
        this.myContext=context;
        this.mQuestionModelList=modelList;
        this.Activity_Name=Activity;


    }

    /**
     * Animates whenever the bound position differs from the last one, in either direction, then
     * records it; binding the same position twice in a row does not animate. For binds at 0, 1, 2
     * then 1, all four animate, but an immediate second bind at 1 would not.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        if(position>lastPosition)

        {
            Animation animation = AnimationUtils.loadAnimation(myContext,R.anim.left_to_right);
            viewToAnimate.startAnimation(animation);
            lastPosition =  position;
        }

        else if (position< lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(myContext, R.anim.left_to_right );
            viewToAnimate.startAnimation(animation);
            lastPosition =  position;
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.singletvrow,parent,false);

        // Set here rather than in the constructor, so each new row view replaces the shared
        // instance and bundle; the bundle always carries the same Activity_Name value.
        Firebase_analytics= FirebaseAnalytics.getInstance(myContext);
        bundle = new Bundle();
        bundle.putString("User_Event", Activity_Name);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position)
    {
        final QuestionModel myModel = mQuestionModelList.get(position);
        holder.textView.setText(myModel.getquestion());
        setAnimation(holder.itemView,position);

        holder.fav.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reads the text the row shows at click time rather than the model captured at
                // bind time, so a recycled row acts on the question it currently displays.
                ClickedToAddNickName=holder.textView.getText().toString();
                myFavDBHelper.adddatafav(myContext,ClickedToAddNickName);
            }
        });

        holder.copy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Firebase_analytics.logEvent(Activity_Name, bundle);

                ClickedToAddNickName=holder.textView.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) myContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null, in which case only the failure toast is shown.
                if (clipboard != null)
                {
                    clipboard.setPrimaryClip(ClipData.newPlainText("label", ClickedToAddNickName));
                    Toast.makeText(myContext,"Text Copied to Clipboard",Toast.LENGTH_SHORT).show();
                }
                else
                    {
                    Toast.makeText(myContext,"Failed to access clipboard",Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickedToAddNickName=holder.textView.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, ClickedToAddNickName);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, "share using");
                // The chooser asks the user to pick the receiving app each time; the analytics
                // event is logged after the chooser has been started.
                myContext.startActivity(shareIntent);
                Firebase_analytics.logEvent(Activity_Name, bundle);


            }
        });

    }

    @Override
    public int getItemCount()
    {
        return mQuestionModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textView;
        public ImageButton fav;
        public ImageButton copy;
        public ImageButton share;

        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            textView=itemView.findViewById(R.id.textviewnicknamegirl);
            fav=itemView.findViewById(R.id.buttonremove);
            copy=itemView.findViewById(R.id.buttoncopygirl);
            share=itemView.findViewById(R.id.buttonsharequestion);


        }
    }
}
