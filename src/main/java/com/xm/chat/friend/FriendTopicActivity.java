/*
 * Hosts the friend pages in one container, driven by the view model's navigation LiveData. init
 * posts the home page number, and the observer set in bindData turns each posted number into a
 * fragment and adds it. LiveData hands its latest value to an observer once it is active, so the
 * first post reaches the observer whichever of init and bindData runs first.
 */
package com.xm.chat.friend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lib.mvvm.mvvm.MvvmActivity;
import com.lib.xmqq.R;
import com.lib.xmqq.databinding.ChatAcitivityFriendListBinding;
import com.xm.chat.friend.fragment.AddFriendFragment;
import com.xm.chat.friend.fragment.FansListFragment;
import com.xm.chat.friend.fragment.FollowListFragment;
import com.xm.chat.friend.fragment.FriendListFragment;

public class FriendTopicActivity extends MvvmActivity<ChatAcitivityFriendListBinding, FriendViewModel> {


    private FragmentTransaction tran;

    @Override
    public int onBindLayout() {
        return R.layout.chat_acitivity_friend_list;
    }

    @Override
    public Class<FriendViewModel> onBindBaseViewMode() {
        return FriendViewModel.class;
    }

    @Override
    public void bindData() {
        viewModel.navigation.observe(this, destination->{
            Fragment fragment = getFragment(destination);
            if (fragment == null){
                return;
            }
            KeyboardUtils.hideSoftInput( this );
            tran = getSupportFragmentManager().beginTransaction();
            // Non-home pages go on the back stack under their number, for example "2" for the
            // follow list, so Back pops them; the home transaction is not recorded, so Back from
            // the home page leaves the activity.
            if (destination != viewModel.getHomePage()){//首页不被回退栈记忆
                tran.addToBackStack(destination + "");//使用页面编号作为回退栈标识
                tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
            // add rather than replace leaves earlier pages beneath in fg_container; the fragment
            // added is a new instance from a second getFragment call, and the first instance
            // served only the null check.
            tran.add(R.id.fg_container, getFragment(destination)).commit();
        });

    }

    @Override
    public void init() {
        viewModel.navigation.postValue( viewModel.getHomePage() );
    }

    /**
     * 根据页面编号创建对应的fragment, 未知编号返回null
     */
    private Fragment getFragment(int mark) {
        switch (mark){
            case 0://好友列表
                return new FriendListFragment();
            case 1://粉丝
                return new FansListFragment();
            case 2://关注
                return new FollowListFragment();
            case 3://添加好友
                return new AddFriendFragment();
        }
        return null;
    }
}
