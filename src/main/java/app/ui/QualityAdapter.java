/*
 * Lists quality options as radio buttons with at most one checked. All view holders share
 * selectedPosition. A tap stores the tapped row's position, and notifyDataSetChanged rebinds every
 * row, so only the row whose index equals it stays checked.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.selrilio.showboxkipasa.R;

import app.model.Quality;

import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {

    /**
     * Starts at 0, so the first option is checked before any tap.
     */
    private int selectedPosition;
    private List<Quality> qualities;

    public QualityAdapter(List<Quality> qualities, Context context) {
        this.qualities = qualities;
    }

    @Override
    public void onBindViewHolder(final QualityViewHolder holder, int i) {
        // Only the checked state is bound; no text from the Quality item is set here.
        holder.radioButton.setChecked(i == selectedPosition);
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.umpanomnyo, parent, false);

        return new QualityViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public class QualityViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public QualityViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.rbQlt);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while a layout is pending, and then no row
                    // stays checked.
                    selectedPosition = QualityViewHolder.this.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
