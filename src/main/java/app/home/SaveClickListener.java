package app.home;

import android.content.Context;
import android.view.View;

import analytics.AnalyticsLogger;
import app.content.Post;
import kotlin.jvm.internal.Intrinsics;
import t4.FragmentPostDetailBinding;

/**
 * Applies the save checkbox to the selected post and logs save or unsave.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final FragmentPostDetailBinding binding;
    public final PostDetailFragment2 owner;

    public SaveClickListener(PostDetailFragment2 postDetailFragment2, FragmentPostDetailBinding postBinding) {
        this.owner = postDetailFragment2;
        this.binding = postBinding;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = PostDetailFragment2.DEFAULT_INDEX;
        PostDetailFragment2 postDetailFragment2 = owner;
        Intrinsics.checkNotNullParameter(postDetailFragment2, "this$0");
        FragmentPostDetailBinding postBinding = binding;
        Intrinsics.checkNotNullParameter(postBinding, "$this_apply");
        // updatePost receives selectedPost before the saved flag below changes.
        postDetailFragment2.getViewModel().updatePost(postDetailFragment2.selectedPost);
        Post post = postDetailFragment2.selectedPost;
        if (post != null) {
            post.setSaved(postBinding.cbSave.isChecked());
            // Posting the changed post lets observers refresh.
            postDetailFragment2.getViewModel().postChanged.k(post);
            if (post.isSaved()) {
                // Logging is skipped when the fragment has no context.
                Context context = postDetailFragment2.getContext();
                if (context != null) {
                    AnalyticsLogger.logEvent(context, postDetailFragment2.screenName, "SAVE_POSTS");
                    return;
                }
                return;
            }
            Context context = postDetailFragment2.getContext();
            if (context != null) {
                AnalyticsLogger.logEvent(context, postDetailFragment2.screenName, "UNSAVE_POSTS");
            }
        }
    }
}
