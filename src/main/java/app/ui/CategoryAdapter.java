/*
 * Shows a list of Category items in a RecyclerView, each row with its name and a poster loaded by
 * Glide. Tapping a row starts hipetosameu and passes the category's id, name and image as the
 * extras "Id", "name" and "dolama". The list is kept by reference, so changes made to it elsewhere
 * appear only after the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selrilio.showboxkipasa.R;
import com.selrilio.showboxkipasa.hipetosameu;
import com.safedk.android.utils.Logger;

import app.model.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private ArrayList<Category> items;
    private Context context;

    public CategoryAdapter(Context context, ArrayList<Category> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {
        final Category category = items.get(position);
        holder.title.setText(category.getName());
        Glide.with(context).load("https://" + category.getImage()).placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.poster);
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(context, hipetosameu.class);
                // The id is sent as a String, so the receiving activity must read it with
                // getStringExtra.
                intent.putExtra("Id", String.valueOf(category.getId()));
                intent.putExtra("name", category.getName());
                intent.putExtra("dolama", category.getImage());
                // Goes through startActivitySafely rather than calling context.startActivity
                // directly.
                startActivitySafely(context, intent);
            }
        });
    }

    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ormafiltyua, parent, false);
        return new CategoryViewHolder(itemView);
    }

    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items != null ? items.size() : 0;
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        // The trace line is logged before the null check, so it is written even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Holds the title, poster and clickable root of one row, found once when the row is inflated.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView poster;
        private LinearLayout rootLayout;

        private CategoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cat_text);
            poster = view.findViewById(R.id.imageViewcat);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }
}
