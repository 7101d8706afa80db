/*
 * Saves or unsaves the selected post from the state of the agree checkbox. It updates the post,
 * stores it through the view model, posts a success resource so observers see the change, and logs
 * a save or unsave event.
 */
package app.home;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;
import app.content.Post;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.FragmentPostsSrcDetailsBinding;
import livedata.Resource;

public final class SaveClickListener implements View.OnClickListener {
    public final FragmentPostsSrcDetailsBinding binding;
    public final PostDetailFragment2 owner;

    public SaveClickListener(PostDetailFragment2 postDetailFragment2, FragmentPostsSrcDetailsBinding postBinding) {
        this.owner = postDetailFragment2;
        this.binding = postBinding;
    }

    @Override
    public final void onClick(View view) {
        PostDetailFragment2 postDetailFragment2 = owner;
        Intrinsics.checkNotNullParameter(postDetailFragment2, "this$0");
        FragmentPostsSrcDetailsBinding postBinding = binding;
        Intrinsics.checkNotNullParameter(postBinding, "$this_apply");
        Post post = postDetailFragment2.selectedPost;
        // With no selected post the click does nothing.
        if (post != null) {
            post.setSaved(postBinding.cbAgree.isChecked());
            // updatePost stores selectedPost with the saved flag just set.
            postDetailFragment2.getViewModel().updatePost(postDetailFragment2.selectedPost);
            // Observers of postChanged get the same post object wrapped in a success resource.
            postDetailFragment2.getViewModel().getPostChanged().setValue(Resource.Companion.success(post));
            if (post.isSaved()) {
                // The analytics event is skipped when the fragment has no context; the post is
                // still saved.
                Context context = postDetailFragment2.getContext();
                if (context != null) {
                    AnalyticsLogger.INSTANCE.logEvent(context, postDetailFragment2.getScreenName(), "SAVE_POSTS");
                    return;
                }
                return;
            }
            Context context = postDetailFragment2.getContext();
            if (context != null) {
                AnalyticsLogger.INSTANCE.logEvent(context, postDetailFragment2.getScreenName(), "UNSAVE_POSTS");
            }
        }
    }
}
