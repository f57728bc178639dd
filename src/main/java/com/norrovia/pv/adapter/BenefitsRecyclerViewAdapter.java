/*
 * Shows a fixed set of four walkthrough cards, each pairing the drawable in IMAGE_RES_IDS with the
 * headline and sub-headline at the same index. onCreateViewHolder inflates the card layout into a
 * ViewHolder, onBindViewHolder fills it by position, and every card's tap is forwarded to one
 * optional OnBenefitCardClickListener. The three parallel lists and getItemCount must stay the
 * same length, because a position indexes all of them directly.
 */
package com.norrovia.pv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovia.pv.R;
import com.norrovia.pv.listener.OnBenefitCardClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BenefitsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private OnBenefitCardClickListener onBenefitCardClickListener;

    public BenefitsRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Index i here matches index i in both text lists, so adding a card means adding an entry to
     * all three and raising getItemCount.
     */
    private static final int[] IMAGE_RES_IDS = {
            R.drawable.benefit_walkthough_curated_news_image,
            R.drawable.benefit_walkthrough_news_personalization_image,
            R.drawable.benefit_walkthough_notification_personalisation_image,
            R.drawable.benefit_walkthough_dnd_image
           };

    /**
     * Held in a mutable ArrayList copy, but nothing in this class changes it after construction;
     * the line breaks inside each string split the text across two lines in its TextView.
     */
    private List<String> headlineStringList =new ArrayList<String>(Arrays.asList(
            "ನಿಮ್ಮ ಓದುವ ಅಭ್ಯಾಸ  \n ಆಧರಿಸಿ ಸೂಕ್ತವಾಗುವ ಸುದ್ದಿಗಳು",
            "ನಿಮ್ಮ ಆದ್ಯತೆಗಳ ಆಧಾರದ ಮೇಲೆ \n ಸುದ್ದಿ ವೈಯಕ್ತೀಕರಣ",
            "ನೋಟಿಫಿಕೇಶನ್  \nವೈಯಕ್ತೀಕರಣ",
            "ಪುಷ್ ನೋಟಿಫಿಕೇಶನ್\u200cಗಳಿಗೆ \nDND ಹೊಂದಿಸಿ"
            ));

    private List<String> subHeadlineStringList =new ArrayList<String>(Arrays.asList(
            "ನೀವೇನನ್ನು ಆಯ್ಕೆ ಮಾಡುತ್ತೀರೋ ಅದರ ಆಧಾರದಲ್ಲಿ \n ಶಿಫಾರಸುಗಳನ್ನು ಪಡೆಯಿರಿ",
            "ನೀವು ಯಾವ ಸುದ್ದಿಗಳನ್ನು ಹೆಚ್ಚು ಇಷ್ಟ ಪಡುತ್ತೀರಿ\n ಎಂಬುದನ್ನು ಆಧರಿಸಿ ನಾವು ನಿಮಗೆ ಸುದ್ದಿ ಶಿಫಾರಸು ಮಾಡುತ್ತೇವೆ ",
            "ಯಾವ ವಿಷಯದಲ್ಲಿ ನೋಟಿಫಿಕೇಶನ್ ಪಡೆಯಬೇಕೋ  \nಅವುಗಳನ್ನು ನೀವು ಆಯ್ಕೆ ಮಾಡಿಕೊಳ್ಳಬಹುದು",
            " ನೋಟಿಫಿಕೇಶನ್\u200cಗಳನ್ನು ಯಾವಾಗ ಪಡೆಯಬೇಕೋ \n ಆ ಸಮಯವನ್ನು ಸೆಟ್ ಮಾಡಿ"
    ));



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_walkthrough, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.logo.setImageResource(IMAGE_RES_IDS[position]);
        viewHolder.headline.setText(headlineStringList.get(position));
        viewHolder.subheadline.setText(subHeadlineStringList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not at bind time, so one set after
                // the cards are bound still receives clicks; with none set, the tap does nothing.
                if(onBenefitCardClickListener != null)
                    onBenefitCardClickListener.onClicked();

            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at four to match the entries in IMAGE_RES_IDS and the two text lists; a larger
        // number would make onBindViewHolder index past their ends.
        return 4;
    }

    public void setOnBenefitCardClickListener(OnBenefitCardClickListener onBenefitCardClickListener){
        this.onBenefitCardClickListener = onBenefitCardClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView headline;
        TextView subheadline;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            headline = itemView.findViewById(R.id.headline);
            subheadline = itemView.findViewById(R.id.subheadline);

        }
    }
}
