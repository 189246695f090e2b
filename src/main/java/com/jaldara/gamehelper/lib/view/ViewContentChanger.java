/*
 * Switches between ViewContent pages shown inside one root view, each keyed by the id of the view
 * that acts as its tab button. addView stores a page and makes this object that button's click
 * listener. A click marks only the clicked button selected and calls changeView. changeView
 * dismisses the old page, initialises the new one once and adds its view to the container whose id
 * comes from ViewChangable.getContentViewId, shows it, then reports through onChange.
 */
package com.jaldara.gamehelper.lib.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.gamehelper.lib.content.ViewContent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressLint("UseSparseArrays")
public class  ViewContentChanger implements View.OnClickListener{

	private ViewChangable viewChangable;
	/**
	 * Button view id to page content; the key is also the page id passed to changeView and
	 * onChange.
	 */
	private HashMap<Integer, ViewContent> views = new HashMap<Integer, ViewContent>();
	/**
	 * Zero until the first changeView, and getSelected reads zero as no page selected.
	 */
	private int currentPageId;
	private View rootView;
	
	public ViewContentChanger(View rootView, ViewChangable viewChangable) {
		this.viewChangable = viewChangable;
		this.rootView = rootView;
	}
	
	public int getCurrentPageId() {
		return currentPageId;
	}
	
	public ViewContent getSelected() {
		if(currentPageId != 0){
			return views.get(currentPageId);
		}
		return null;
	}
	
	/**
	 * 获取已以加入的所有ViewContent
	 * @return
	 */
	public Collection<ViewContent> getContents() {
		// A view backed by the map, so later addView calls appear in it; order is HashMap order,
		// not insertion order.
		return views.values();
	}
	
	public Set<Integer> getPageIds(){
		return views.keySet();
	}
	
	public boolean contains(int pageId){
		return views.containsKey(pageId);
	}
	
	/**
	 * 改变当前页面
	 * @param pageId
	 */
	public void changeView(int pageId) {
		// Asking for the current page does nothing, so repeated clicks neither re-show the page
		// nor call onChange again.
		if(pageId!=currentPageId){
			ViewContent content=views.get(currentPageId);
			if(content!=null){
				// A missing old button is only printed, so the old page is still dismissed.
				try {
					rootView.findViewById(currentPageId).setSelected(false);
				} catch (Exception e) {
                    e.printStackTrace();
				}
				content.dismiss();
			}
			// pageId must have been registered through addView, otherwise content is null here.
			content=views.get(pageId);
			// Init and attaching to the container happen once per page; later visits only call
			// show, so a dismissed page's view stays in the container.
			if(!content.isInited()){
				content.init();
				ViewGroup viewGroup=(ViewGroup) rootView.findViewById(viewChangable.getContentViewId());
				viewGroup.addView(content.getView());
			}
			try {
				rootView.findViewById(pageId).setSelected(true);
			} catch (Exception e) {
                e.printStackTrace();
			}
			content.show();
			// Set before onChange, so the callback and getCurrentPageId see the same id.
			currentPageId=pageId;
			viewChangable.onChange(rootView, currentPageId);
		}
	}
	
	/**
	 * 
	 * @param buttonViewId
	 * @param view
	 */
	public final void addView(int buttonViewId,ViewContent view) {
		views.put(buttonViewId, view);
		// The button must already exist under rootView; adding the same id again replaces its
		// page.
		rootView.findViewById(buttonViewId).setOnClickListener(this);
	}
	
	

	@Override
	public void onClick(View v) {
		// Clears selection on every other registered button, so exactly one tab looks selected
		// even before changeView runs.
		Iterator<Integer> iter= views.keySet().iterator();
		while(iter.hasNext()){
			Integer buttonViewId=iter.next();
			if(buttonViewId.equals(v.getId())){
				rootView.findViewById(buttonViewId).setSelected(true);
			}
			else{
				rootView.findViewById(buttonViewId).setSelected(false);
			}
		}
		changeView(v.getId());
	}
	
}
