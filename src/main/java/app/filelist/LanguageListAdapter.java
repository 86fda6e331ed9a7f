/*
 * Shows a list of LanguageItem rows, each with a name, a flag image and, for the selected item, a
 * check icon and highlighted background. onCreateViewHolder finds the views and wraps them in a
 * ProviderFactory binding. onBindViewHolder fills them from langList and attaches listeners, so
 * tapping the row or the check icon reports the row's position through listener.onPageChanged.
 * Selection is read from each item's selected field; this adapter never changes it.
 */
package app.filelist;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import java.util.ArrayList;

import model.LanguageItem;
import app.billing.banner.PageNumberListener;
import constraint.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    /**
     * Used for getDrawable in onBindViewHolder, so it must be non-null before rows bind.
     */
    public Context context;
    public PageNumberListener listener;
    /**
     * Stored as passed and read directly by getItemCount and binding, so changes made to the same
     * list elsewhere show up on the next bind.
     */
    public ArrayList<LanguageItem> langList;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ProviderFactory binding;

        public ViewHolder(ProviderFactory providerFactory) {
            // The binding's executorProvider is the inflated root layout, which becomes this
            // holder's itemView.
            super((ConstraintLayout) providerFactory.executorProvider);
            this.binding = providerFactory;
        }
    }

    public LanguageListAdapter(ArrayList<LanguageItem> langListDataArrayList, PageNumberListener pageNumberListener, Activity activity) {
        Intrinsics.checkNotNullParameter(langListDataArrayList, "langListDataArrayList");
        this.langList = langListDataArrayList;
        this.listener = pageNumberListener;
        this.context = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.langList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.langList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "langListDataArrayList[position]");
        LanguageItem data = (LanguageItem) obj;
        // Resource errors while setting the text, image or background are only printed; binding
        // still goes on to set the click listeners below.
        try {
            ((TextView) holder.binding.networkProvider).setText(data.name);
            ((ImageView) holder.binding.databaseProvider).setImageResource(data.flagRes);
            // Unselected rows use GONE, so the check icon takes no layout space.
            if (data.selected) {
                ((ImageView) holder.binding.daoProvider).setVisibility(View.VISIBLE);
                ((ConstraintLayout) holder.binding.executorProvider).setBackground(this.context.getDrawable(R.drawable.selected_rect_shape_edittext));
            } else {
                ((ImageView) holder.binding.daoProvider).setVisibility(View.GONE);
                ((ConstraintLayout) holder.binding.executorProvider).setBackground(this.context.getDrawable(R.drawable.language_item_bg));
            }
        } catch (Resources.NotFoundException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Type 0 of DialogClickListener calls listener.onPageChanged(position).
        holder.itemView.setOnClickListener(new DialogClickListener(position, 0, this));
        ((ImageView) holder.binding.daoProvider).setOnClickListener(new FlagClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lang_list_item, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view not
        // found; for example, if imgFlag is found but imgSelect is not, the message names
        // imgSelect.
        int missingId = R.id.imgFlag;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgFlag);
        if (imageView != null) {
            missingId = R.id.imgSelect;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSelect);
            if (imageView2 != null) {
                missingId = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView);
                if (textView != null) {
                    return new ViewHolder(new ProviderFactory((ConstraintLayout) inflate, imageView, imageView2, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
