package com.bellavio.gemallapp.bean;

import java.util.List;

/**
 * The data of topic/getTopicId: the goods of one topic.
 */
public class SubjectItem {

	private List<SubjectItemC> list;

	public List<SubjectItemC> getList() {
		return list;
	}
}
