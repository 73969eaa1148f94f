/*
 * Shows the home screen. onCreateView returns an empty ListView at once and sends the category
 * request. When a good reply arrives, show gives the list an adapter over category_row and sets
 * the row taps. A tap starts VideoListActivity with cat_id and name extras, which that activity
 * reads. A failed call, or a reply without status "1", ends in a toast, and the list stays empty.
 */
package app.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.api.ApiConfig;
import app.api.ApiService;
import app.model.CategoryResponse;
import app.model.CategoryResponse.Category;

import com.quabero.R;
import com.quabero.VideoListActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: the backend's categories, each with its name and image; a tap opens its videos.
 */
public class CategoryFragment extends Fragment {
    public ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getActivity());
        // A new request is sent each time the view is created. The callbacks run on the main
        // thread because ApiConfig's executor posts them there.
        ApiConfig.getClient().create(ApiService.class).getCategories().enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                CategoryResponse body = response.body();
                // Only status "1" with a body counts as success. A null body, as on an HTTP error,
                // or any other status goes to onFailure.
                if (body != null && "1".equals(body.status)) {
                    show(body.result);
                } else {
                    // onFailure never reads its Throwable, so null is passed.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Uses the list's context, which exists from onCreateView on.
                Toast.makeText(list.getContext(), "Could not load the categories.", Toast.LENGTH_SHORT).show();
            }
        });
        return list;
    }

    public void show(final List<Category> categories) {
        list.setAdapter(new ArrayAdapter<Category>(list.getContext(), R.layout.category_row, categories) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled row is reused, and category_row is inflated only when there is none
                // to reuse.
                if (view == null) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.category_row, parent, false);
                }
                Category category = getItem(position);
                ((TextView) view.findViewById(R.id.category_name)).setText(category.name);
                // Picasso fetches the image asynchronously. A reused row gets a new request for
                // its new category's image.
                Picasso.with(getContext()).load(category.image).into((ImageView) view.findViewById(R.id.category_image));
                return view;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Reads from the same list the adapter wraps, so a position maps to the category shown
            // in that row.
            Category category = categories.get(position);
            list.getContext().startActivity(new Intent(list.getContext(), VideoListActivity.class)
                    .putExtra("cat_id", category.catId)
                    .putExtra("name", category.name));
        });
    }
}
