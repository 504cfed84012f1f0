/*
 * Feeds a pager from a list of fragment instances that it holds by reference, with methods to
 * remove, insert or replace entries. Each change calls notifyDataSetChanged, and since every item
 * reports POSITION_NONE, the pager rebuilds all pages. Item ids come from each fragment's hash
 * code, so a replaced fragment gets a new id rather than reusing the one cached at its position.
 */
package com.zennera.bstrip.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public MainVPAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        // The caller's list is stored, not copied, so changes made through this adapter also
        // change the caller's list.
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // 按 Fragment 实例生成 ID，替换后不会复用旧位置缓存的 Fragment
        return fragmentList.get(position).hashCode();
    }

    // 移除特定位置的 Fragment
    public void removeFragment(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position >= 0 && position < getCount()) {
            fragmentList.remove(position);
            notifyDataSetChanged();
        }
    }

    // 在特定位置添加 Fragment
    public void addFragment(int position, Fragment fragment) {
        // There is no bounds check here; List.add throws for a position below 0 or above the
        // current size.
        fragmentList.add(position, fragment);
        notifyDataSetChanged();
    }

    // 替换特定位置的 Fragment
    public void replaceFragment(int position, Fragment fragment) {
        // List.set throws for a position outside 0 to size minus 1.
        fragmentList.set(position, fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 返回 POSITION_NONE，以确保每次 notifyDataSetChanged() 调用都强制重新创建所有 Fragment
        return POSITION_NONE;
    }
}
