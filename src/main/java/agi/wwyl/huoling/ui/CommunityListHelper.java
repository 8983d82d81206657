/*
 * Keeps the AI question items in the community list in step with polling for robot replies.
 * checkAndStartNoResponseTask scans the adapter data and fills the caller's id set with the items
 * whose reply is still missing. onQuerySubSubjectSuccess takes fetched feed data, removes the ids
 * whose reply has arrived, writes each reply into its matching row and refreshes that row.
 * notifyPaintProgress bumps a progress counter for each id in the set it is given. The same
 * HashSet is mutated in place and returned, so the caller shares one pending set across these
 * calls.
 */
package agi.wwyl.huoling.ui;

import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.huoling.adapter.CommunityBaseBinderAdapter;
import agi.wwyl.huoling.bean.CommunityQAAIBean;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;

import com.alibaba.android.arouter.utils.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 *    desc   : 集成了一系列方法处理 社区列表中 有关智能体绘画的业务逻辑
 */
public class CommunityListHelper {

    /**
     * 更新智能体绘画的进度条
     */
    public  void notifyPaintProgress(CommunityBaseBinderAdapter binderAdapter , HashSet<Long> requestIds){
        // An empty set or an empty list leaves nothing to advance, so no adapter notification is
        // sent.
        if(requestIds.isEmpty()){
            return;
        }
        //获取社区列表数据
        List<Object> list = binderAdapter.getData();
        if(list.isEmpty()){
            return;
        }



        // Each id costs a linear scan of the list, and only the first matching row is advanced
        // because the inner loop breaks on it.
        for( Long targetId : requestIds){
            //寻找结果
            for(int i = 0 ; i< list.size() ; i++){
                Object o =  list.get(i) ;
                if(o instanceof CommunityQAAIBean && ((CommunityQAAIBean) o).getRealData() != null && targetId.longValue() == ((CommunityQAAIBean) o).getRealData().getId().longValue()){
                    CommunityQAAIBean item = (CommunityQAAIBean) o;
                    // Progress grows by one per call, so it counts how many times this method has
                    // reached the item; nothing here caps it.
                    item.getRealData().setPaintProgress(item.getRealData().getPaintProgress() +1);
                    //使用payload来刷新，仅更新进度条
                    binderAdapter.notifyItemChanged(i,"0");
                    break;
                }

            }
        }

    }


    /**
     * 检测 并开始生成未回复的结果
     */
    public HashSet<Long> checkAndStartNoResponseTask(CommunityBaseBinderAdapter binderAdapter , HashSet<Long> idList) {
        List<Object> list = binderAdapter.getData();
        LogUtils.d("============检测是否需要获取提问结果=======");
        // With an empty list the set is returned without being cleared, so ids from the previous
        // check remain pending.
        if(list.isEmpty()){
            return  idList;
        }
        // Otherwise the set is rebuilt from scratch, which drops ids whose rows now have replies
        // or have left the list.
        idList.clear();
        for(int i = 0 ; i < list.size() ; i++){
            if(!(list.get(i) instanceof CommunityQAAIBean)){
                continue;
            }
            if(((CommunityQAAIBean) list.get(i)).getRealData()==null){
                continue;
            }
            GroupSubjectFeedResponse.SubjectFeedData subjectFeedData =  ((CommunityQAAIBean)list.get(i)).getRealData() ;
            if(subjectFeedData.getSendTargetType()==null){
                continue;
            }
            GroupSubjectFeedResponse.RobotReplyFeedItemBean robotReplyFeedItemBean = subjectFeedData.getRobotReplyFeedItem() ;
            //文字
            if("2".equals(subjectFeedData.getSendTargetType())){
                // A reply counts only when its content is non-empty; a null anywhere along the
                // reply chain keeps the id pending.
                if(robotReplyFeedItemBean==null || robotReplyFeedItemBean.getRobotSubjectFeedItem()==null || (TextUtils.isEmpty(robotReplyFeedItemBean.getRobotSubjectFeedItem().getContent()))){
                    idList.add(subjectFeedData.getId()) ;
                }

            }else if("4".equals(subjectFeedData.getSendTargetType())) {
                //图片
                //如果 返回内容为空 或者 （返回文字为空 且 返回的图片集合为空 ）
                //说明智能体生成失败 重复调用智能体生成图片
                if (robotReplyFeedItemBean == null ||
                        robotReplyFeedItemBean.getRobotSubjectFeedItem() == null ||
                        ((TextUtils.isEmpty(robotReplyFeedItemBean.getRobotSubjectFeedItem().getContent()) &&
                                (robotReplyFeedItemBean.getRobotSubjectFeedItem().getMediaInfoList() == null ||
                                 robotReplyFeedItemBean.getRobotSubjectFeedItem().getMediaInfoList().isEmpty())
                        ))
                        ) {
                    // Reached for a picture request whose reply is absent or has neither text nor
                    // media entries; text alone counts as answered.
                    idList.add(subjectFeedData.getId()) ;
                }
            }

        }
        return idList;

    }


    /**
     * 查询结果成功 解析数据并插入UI
     */
    public HashSet<Long> onQuerySubSubjectSuccess( CommunityBaseBinderAdapter binderAdapter , HashSet<Long> idList , List<GroupSubjectFeedResponse.SubjectFeedData> data ) {
                long id ;
                Iterator<Long> iterator = idList.iterator() ;
                // For each pending id every fetched item is checked, and items whose reply is
                // still empty are skipped, so the id stays in the set for the next query.
                while ( iterator.hasNext() ){
                    id = iterator.next() ;
                    for(GroupSubjectFeedResponse.SubjectFeedData feedData : data) {
                        if(feedData.getId() == id){
                            GroupSubjectFeedResponse.RobotReplyFeedItemBean robotReplyFeedItemBean  = feedData.getRobotReplyFeedItem();
                            //文字
                            if("2".equals(feedData.getSendTargetType())){
                                //返回内容为空 继续等待
                                if(robotReplyFeedItemBean == null || robotReplyFeedItemBean.getRobotSubjectFeedItem()==null||  TextUtils.isEmpty(robotReplyFeedItemBean.getRobotSubjectFeedItem().getContent())){
                                    continue;
                                }
                                // Removing through the iterator lets the set shrink while it is
                                // being walked; removing from the set directly would make the next
                                // iterator step throw ConcurrentModificationException.
                                iterator.remove();;
                                //获得了数据 进行UI的局部刷新
                                addReplacePosition(binderAdapter,feedData) ;

                            }else if("4".equals(feedData.getSendTargetType())){
                                if(robotReplyFeedItemBean==null||
                                        robotReplyFeedItemBean.getRobotSubjectFeedItem() ==null ||
                                        ((TextUtils.isEmpty(robotReplyFeedItemBean.getRobotSubjectFeedItem().getContent())&&
                                        (robotReplyFeedItemBean.getRobotSubjectFeedItem().getMediaInfoList() == null || robotReplyFeedItemBean.getRobotSubjectFeedItem().getMediaInfoList().isEmpty()))
                                        )){
                                    continue;
                                }
                                iterator.remove();;
                                addReplacePosition(binderAdapter,feedData) ;
                            }
                        }
                    }

                }

        // Example: pending {5, 8} with data in which only 5 has reply content returns {8}.
        return  idList ;
    }


    //刷新社区列表 UI
    private void addReplacePosition( CommunityBaseBinderAdapter binderAdapter , GroupSubjectFeedResponse.SubjectFeedData subjectFeedData) {
        List<Object> list = binderAdapter.getData();
        if(list.isEmpty()){
            return;
        }
        //寻找结果
        for(int i = 0 ; i< list.size() ; i++){
            Object o =  list.get(i) ;
            // Unlike notifyPaintProgress there is no break, so every row with this id gets the
            // reply; the refresh carries no payload, so the whole item rebinds.
            if(o instanceof CommunityQAAIBean  && ((CommunityQAAIBean) o).getRealData() != null && subjectFeedData.getId().longValue() == ((CommunityQAAIBean) o).getRealData().getId().longValue()){
                CommunityQAAIBean item = (CommunityQAAIBean) o;
                item.getRealData().setRobotReplyFeedItem( subjectFeedData.getRobotReplyFeedItem());
                //刷新此item
                binderAdapter.notifyItemChanged(i);
            }
        }
    }
}
