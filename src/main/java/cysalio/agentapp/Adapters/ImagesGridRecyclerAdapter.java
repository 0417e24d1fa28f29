/*
 * Shows a grid of document images from DocImageModel entries, inflating doc_image_grid_item and
 * filling its docImage view through ButterKnife. For each entry, Glide loads the local file when
 * it exists and otherwise the model's path. Taps are reported by position to the
 * ImageItemClickListener given to the constructor.
 */
package cysalio.agentapp.Adapters;

import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import cysalio.agentapp.R;
import cysalio.agentapp.model.DocImageModel;

public class ImagesGridRecyclerAdapter extends RecyclerView.Adapter<ImagesGridRecyclerAdapter.ImagesGridViewHolder> {
    public interface ImageItemClickListener {
        /**
         * Receives the position the row was bound with.
         */
        void onImageItemClick(int pos);
    }

    private ArrayList<DocImageModel> imageModels;
    private ImageItemClickListener imageItemClickListener;

    public ImagesGridRecyclerAdapter(ArrayList<DocImageModel> imageModels, ImageItemClickListener imageItemClickListener) {
        this.imageModels = imageModels;
        this.imageItemClickListener = imageItemClickListener;
    }

    @NonNull
    @Override
    public ImagesGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doc_image_grid_item, parent, false);
        return new ImagesGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagesGridViewHolder holder, final int pos) {
        DocImageModel docImageModel = imageModels.get(pos);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the index captured when this row was bound.
                imageItemClickListener.onImageItemClick(pos);
            }
        });
        // getFile must not return null. The absolute path is wrapped in a new File here so its
        // existence can be tested.
        File imgFile = new File(docImageModel.getFile().getAbsolutePath());
        // Local copy first, otherwise the remote path
        if (imgFile.exists()) {
            BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            Glide.with(holder.itemView.getContext())
                    .load(imgFile.getAbsolutePath())
                    .into(holder.docImage);
        } else {
            // With no local file, Glide loads whatever getPath holds.
            Glide.with(holder.itemView.getContext())
                    .load(docImageModel.getPath())
                    .into(holder.docImage);
        }
    }

    @Override
    public int getItemCount() {
        return imageModels.size();
    }

    static class ImagesGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.docImage)
        ImageView docImage;

        ImagesGridViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills docImage through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
