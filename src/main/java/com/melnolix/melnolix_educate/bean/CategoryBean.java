/*
 * Holds a group of questions that share one type, with each question as a nested DataBean and its
 * options as MetasBean. All three are mutable holders whose getters return the stored field, lists
 * included, so edits through a returned list change the bean itself. A material question nests its
 * sub-questions in children, which use DataBean again. Positions chain through beginFrom: in a
 * group starting at 4, the question at index 2 sits at flattened position 6.
 */
package com.melnolix.melnolix_educate.bean;

import java.util.List;

/**
 * 一组同类型的题目（答题、答题卡、结果页）。
 * beginFrom 是本组第一道题在展开后的题目列表中的序号（从 0 开始），由服务端给出。
 */
public class CategoryBean {

    /**
     * Kept apart from each DataBean's own type, and nothing here makes the two agree.
     */
    private String type; // single_choice / multiple_choice / choice / fill / judge / essay / material
    private int beginFrom;
    /**
     * Null until set, and the getter returns this same list rather than a copy.
     */
    private List<DataBean> data; // 本组题目

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBeginFrom() {
        return beginFrom;
    }

    public void setBeginFrom(int beginFrom) {
        this.beginFrom = beginFrom;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一道题；材料题的小题也是这个类（children）。
     */
    public static class DataBean {

        /**
         * An int here but a String in CategoryCommitBean, so 123 has to become "123" when an
         * answer is submitted.
         */
        private int id; // 题目 id，提交时作为 item_id
        private String type; // single_choice / choice(多选) / judge / fill / essay / material
        private String title; // 题干
        /**
         * Nothing in this class fills it, so it stays null until a caller sets it.
         */
        private String materialTitle; // 客户端字段：材料题小题所属材料的题干
        private List<MetasBean> metas; // 选项
        /**
         * Held as text, so letter order matters: "AC" and "CA" are different strings.
         */
        private String answer; // 正确答案，如 "A"、"AC"；判断题 A=正确 B=错误
        private String useranswer; // 用户答案（结果页）
        private int status; // 0 未做/答错，1 已做/答对
        /**
         * An int flag, not a boolean, so a toggle has to write 0 or 1.
         */
        private int is_collect; // 0 未收藏，1 已收藏
        private int chapter_id; // 所属章节 id，收藏接口使用
        /**
         * With beginFrom 10, the sub-question at index k of children sits at position 10 + k.
         */
        private int beginFrom; // 材料题：第一道小题在全部题目中的序号（从 0 开始）
        /**
         * Has the same type as its parent, so a walk over children can recurse, and nothing here
         * limits the depth.
         */
        private List<DataBean> children; // 材料题的小题；普通题为 null

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMaterialTitle() {
            return materialTitle;
        }

        public void setMaterialTitle(String materialTitle) {
            this.materialTitle = materialTitle;
        }

        public List<MetasBean> getMetas() {
            return metas;
        }

        public void setMetas(List<MetasBean> metas) {
            this.metas = metas;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getUseranswer() {
            return useranswer;
        }

        public void setUseranswer(String useranswer) {
            this.useranswer = useranswer;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getBeginFrom() {
            return beginFrom;
        }

        public void setBeginFrom(int beginFrom) {
            this.beginFrom = beginFrom;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        /**
         * 选项，value 是选项内容（前面由界面加上 "A:" 等前缀）。
         */
        public static class MetasBean {

            /**
             * No letter is stored, so an option's letter can only come from its position in metas.
             */
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
