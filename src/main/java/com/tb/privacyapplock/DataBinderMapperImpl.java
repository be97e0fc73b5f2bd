/*
 * Maps layout resource ids to generated data binding classes. A static SparseIntArray turns each
 * layout id into an index from 1 to 15. getDataBinder switches on that index, checks the root
 * view's tag against the exact "layout/<name>_0" string for that layout, and builds the matching
 * binding. The view-array overload never builds a binding. collectDependencies returns the base
 * adapters mapper from the data binding library as this mapper's single dependency.
 */
package com.tb.privacyapplock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;
import app.databinding.AppLockListBindingImpl;
import app.databinding.CountryItemBindingImpl;
import app.databinding.TextImageBindingImpl;
import app.databinding.DialogLayoutBindingImpl;
import app.databinding.HomeLayoutBindingImpl;
import app.databinding.ItemBgBindingImpl;
import app.databinding.ItemInputBindingImpl;
import app.databinding.ItemMainAppListBindingImpl;
import app.databinding.ListPageBindingImpl;
import app.databinding.NoticeBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.ServiceCardBindingImpl;
import app.databinding.SetSuccessBindingImpl;
import app.databinding.WebPageBindingImpl;

import com.privacy.applock.unlimited.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Named indices cover only some entries of layoutIds; the others use the bare numbers 2 to 7,
     * 11, 12 and 15, and those numbers must match between the static block and the switch in
     * getDataBinder.
     */
    private static final int LAYOUT_ITEMSERVICE = 14;
    private static final int LAYOUT_ACSERVICE = 1;
    private static final int LAYOUT_DIALOGCONNECTVTIPS = 8;
    private static final int LAYOUT_DIALOGNOTICE = 9;
    private static final int LAYOUT_DIALOGSETSUCCESS = 10;
    private static final int LAYOUT_ITEMMAINAPPLIST = 13;

    /**
     * The capacity of 15 matches the fifteen entries put below. SparseIntArray.get returns 0 for a
     * missing key, so every stored index is at least 1 and 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(15);

    // maps each layout resource to its binding index used below
    static {
        layoutIds.put(R.layout.ac_service, LAYOUT_ACSERVICE);
        layoutIds.put(R.layout.ac_v_result, 2);
        layoutIds.put(R.layout.activity_main, 3);
        layoutIds.put(R.layout.activity_privacy, 4);
        layoutIds.put(R.layout.activity_setting, 5);
        layoutIds.put(R.layout.activity_splash, 6);
        layoutIds.put(R.layout.activity_v_main, 7);
        layoutIds.put(R.layout.dialog_connect_v_tips, LAYOUT_DIALOGCONNECTVTIPS);
        layoutIds.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        layoutIds.put(R.layout.dialog_set_success, LAYOUT_DIALOGSETSUCCESS);
        layoutIds.put(R.layout.home_layout, 11);
        layoutIds.put(R.layout.item_input, 12);
        layoutIds.put(R.layout.item_main_app_list, LAYOUT_ITEMMAINAPPLIST);
        layoutIds.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
        // A new layout needs both a fresh index here and a matching case in getDataBinder, or
        // getDataBinder falls through to null.
        layoutIds.put(R.layout.lock_layout, 15);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the one dependency mapper added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id absent from layoutIds yields 0, skips the tag check and the switch, and ends
        // in the null return.
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            // A known layout whose root view has no tag fails here, before any case compares
            // strings.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag. For example, an id mapped to 9 with tag
            // "layout/dialog_notice_0" yields a NoticeBindingImpl, while the same id with tag
            // "layout/dialog_notice_1" throws IllegalArgumentException naming dialog_notice and
            // the received tag.
            switch (index) {
                // The binding class for each index is fixed by this switch, not derived from the
                // layout name: ac_service yields ListPageBindingImpl.
                case LAYOUT_ACSERVICE:
                    if ("layout/ac_service_0".equals(tag)) {
                        return new ListPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ac_service is invalid. Received: " + tag);
                case 2:
                    if ("layout/ac_v_result_0".equals(tag)) {
                        return new ItemBgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ac_v_result is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new AppLockListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new WebPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new AboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ProgressItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_v_main_0".equals(tag)) {
                        return new ServiceCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_v_main is invalid. Received: " + tag);
                case LAYOUT_DIALOGCONNECTVTIPS:
                    if ("layout/dialog_connect_v_tips_0".equals(tag)) {
                        return new TextImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_connect_v_tips is invalid. Received: " + tag);
                case LAYOUT_DIALOGNOTICE:
                    if ("layout/dialog_notice_0".equals(tag)) {
                        return new NoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
                case LAYOUT_DIALOGSETSUCCESS:
                    if ("layout/dialog_set_success_0".equals(tag)) {
                        return new SetSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_set_success is invalid. Received: " + tag);
                case 11:
                    if ("layout/home_layout_0".equals(tag)) {
                        return new HomeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_layout is invalid. Received: " + tag);
                case 12:
                    if ("layout/item_input_0".equals(tag)) {
                        return new ItemInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
                case LAYOUT_ITEMMAINAPPLIST:
                    if ("layout/item_main_app_list_0".equals(tag)) {
                        return new ItemMainAppListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_app_list is invalid. Received: " + tag);
                case LAYOUT_ITEMSERVICE:
                    if ("layout/item_service_0".equals(tag)) {
                        return new CountryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
                case 15:
                    if ("layout/lock_layout_0".equals(tag)) {
                        return new DialogLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lock_layout is invalid. Received: " + tag);
                // An index without a case breaks out of the switch and reaches the null return.
                default:
                    break;
            }
        }
        // null is the result for any layout id missing from layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
