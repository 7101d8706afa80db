/*
 * Holds the weight tools screen's views as final fields, with six of them stored under two names
 * each. The constructor stores the ten views it receives and then copies six of them into the
 * second set of fields, which the weight screen reads. Both names refer to the same objects, so
 * either can be used. There is no binding state: the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.android.pregnacytracker.ui.customView.LineChartView;
import com.example.android.pregnacytracker.ui.customView.NotifyView;
import com.example.android.pregnacytracker.ui.customView.ToolsControllerView;

import layouts.BannerLayout;

public abstract class FragmentWeightToolsBinding extends ViewDataBinding {

    public static final int STATE_IDLE = 0;

    @NonNull
    public final BannerLayout headerBinding;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final NotifyView notifyView;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final SwitchCompat remindSwitch;
    @NonNull
    public final View toolsBarView;
    @NonNull
    public final TextView historyLabel;
    @NonNull
    public final ToolsControllerView toolsController;
    @NonNull
    public final LineChartView weightChart;

    public FragmentWeightToolsBinding(Object _bindingComponent
            , View _root
            , BannerLayout headerBinding
            , ImageView backImage
            , ImageView helpImage
            , NotifyView notifyView
            , RecyclerView historyList
            , SwitchCompat remindSwitch
            , View toolsBarView
            , TextView historyLabel
            , ToolsControllerView toolsController
            , LineChartView weightChart) {
        // Every final field, including those declared below the constructor, must be assigned
        // exactly once here, and the second set can only be filled after the first.
        super(_bindingComponent, _root, 0);
        this.headerBinding = headerBinding;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.notifyView = notifyView;
        this.historyList = historyList;
        this.remindSwitch = remindSwitch;
        this.toolsBarView = toolsBarView;
        this.historyLabel = historyLabel;
        this.toolsController = toolsController;
        this.weightChart = weightChart;
        // Names pair by the layout's view, not by the left-hand name. helpImage is the view with
        // id imvNotifyNoWeight (slot 6 in FragmentWeightToolsBinding2), historyLabel is
        // tvSeeAllHistory (slot 12), and backImage is btnBack (slot 4).
        this.bannerLayout = headerBinding;
        this.addButton = backImage;
        this.imvNotifyNoWeight = helpImage;
        this.recyclerView = historyList;
        this.reminderSwitch = remindSwitch;
        this.tvSeeAllHistory = historyLabel;
    }

    // The same views under the names the weight screen uses (addButton is the back button: its
    // listener closes the screen).
    public final BannerLayout bannerLayout;
    public final ImageView addButton;
    public final ImageView imvNotifyNoWeight;
    public final RecyclerView recyclerView;
    public final SwitchCompat reminderSwitch;
    public final TextView tvSeeAllHistory;
}
