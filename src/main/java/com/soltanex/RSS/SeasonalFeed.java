/*
 * Holds one parsed seasonal page: four header strings and six lists of related content.
 * SeasonalHandler fills them through the package-private setters and add methods while it parses,
 * and callers read them through the public getters. The header strings start as empty strings and
 * each list starts empty, so a document that lacks an element leaves "" or an empty list rather
 * than null. The nested item classes are plain holders that the handler creates and fills one at a
 * time, then appends here when their closing tag is read.
 */
package com.soltanex.RSS;

import java.util.List;
import java.util.Vector;

public class SeasonalFeed {

	private String strHeaderTitle = ""; 
	private String strHeaderImg = ""; 
	private String strDescription = "";
	private String strDescriptionImg = "";
	/**
	 * Each entry is one gallery image value; entries keep document order and duplicates are kept.
	 */
	private List<String> _ImageGalleeryUrl;
	private List<RelatedNewsItem> _relatedNews;
	private List<RelatedPhotoItem> _relatedPhoto;
	private List<RelatedVideoItem> _relatedVideo;
	private List<SRelatedLink> _relatedlink;
	private List<RelatedAudioItem> _raudio;

	/**
	 * Creating the lists here lets the add methods and getters run without null checks; capacity 0
	 * is only the starting size, and each Vector grows on its first add.
	 */
	SeasonalFeed()
	{
		_ImageGalleeryUrl = new Vector<String>(0);
		_relatedNews = new Vector<RelatedNewsItem>(0);
		_relatedPhoto = new Vector<RelatedPhotoItem>(0);
		_relatedVideo = new Vector<RelatedVideoItem>(0);
		_relatedlink = new Vector<SRelatedLink>(0);
		_raudio = new Vector<RelatedAudioItem>(0);
	}

	/**
	 * Each setter replaces the previous value, so if the same element is reported twice the last
	 * one wins.
	 */
	void setTitle (String value)
	{
		strHeaderTitle = value;
	}
	
	void setHeaderIcon (String value)
	{
		strHeaderImg = value;
	}
	
	void setDescription (String value)
	{
		strDescription = value;
	}
	
	void setDescriptionImg (String value)
	{
		strDescriptionImg = value;
	}
	
	public String getTitle ()
	{
		return strHeaderTitle;
	}
	
	public String getHeaderIcon ()
	{
		return strHeaderImg;
	}
	
	public String getDescription ()
	{
		return strDescription;
	}
	
	public String getDescriptionImg ()
	{
		return strDescriptionImg;
	}
	
	/**
	 * Appends rather than replaces, so every GalleryImage element adds one entry, in document
	 * order.
	 */
	void addImageCallery (String value)
	{
		_ImageGalleeryUrl.add(value);
	}
	
	/**
	 * Returns the field itself, not a copy, so changes the caller makes to the list show up in
	 * this feed.
	 */
	public List<String> geImageCalleryList ()
	{
		return _ImageGalleeryUrl;
	}
	
	void addRelatedNewsItem( RelatedNewsItem value)
	{
		_relatedNews.add (value);
	}
	
	public List<RelatedNewsItem> getRelatedNewsItem ()
	{
		return _relatedNews;
	}
	
	void addRelatedPhotoItem( RelatedPhotoItem value)
	{
		_relatedPhoto.add (value);
	}
	
	public List<RelatedPhotoItem> getRelatedPhotoItem ()
	{
		return _relatedPhoto;
	}
	
	void addRelatedVideoItem( RelatedVideoItem value)
	{
		_relatedVideo.add (value);
	}
	
	public List<RelatedVideoItem> getRelatedVideoItem ()
	{
		return _relatedVideo;
	}

	void addRelatedLinkItem( SRelatedLink value)
	{
		_relatedlink.add (value);
	}
	
	public List<SRelatedLink> getRelatedLinkItem ()
	{
		return _relatedlink;
	}

	void addRelatedAudioItem( RelatedAudioItem value)
	{
		_raudio.add (value);
	}
	
	public List<RelatedAudioItem> getRelatedAudioItem ()
	{
		return _raudio;
	}
	/**
	 * Fields stay null until the handler reads the matching child element; an item whose child is
	 * missing is still added, with null in that field.
	 */
	public static class RelatedNewsItem
	{
		private String _RelatedNewsTitle;
		private String _RelatedNewsLink;

		void setRelatedNewsTitle (String value)
			{ _RelatedNewsTitle = value; }
		
		void setRelatedNewsLink (String value)
			{ _RelatedNewsLink = value; }
		
		public String getRelatedNewsTitle ()
			{ return _RelatedNewsTitle; }
		public String getRelatedNewsLink ()
			{ return _RelatedNewsLink; }
			
	}
	public static class RelatedPhotoItem
	{
		private String _RelatedPhotoTitle;
		private String _RelatedPhotoLink;
		private String _RelatedPhotoThumb;

		void setRelatedPhotoTitle (String value)
			{ _RelatedPhotoTitle = value; }
		
		void setRelatedPhotoLink (String value)
			{ _RelatedPhotoLink = value; }
		
		void setRelatedPhotoThumbnail (String value)
			{ _RelatedPhotoThumb = value; }		
		
		public String getRelatedPhotoTitle ()
			{ return _RelatedPhotoTitle; }
		public String getRelatedPhotoLink ()
			{ return _RelatedPhotoLink; }
		public String getRelatedPhotoThumbnail ()
			{ return _RelatedPhotoThumb; }
		}
	public static class RelatedVideoItem
	{
		private String _RelatedVideoTitle;
		private String _RelatedVideoLink;
		private String _RelatedVideoThumb;

		void setRelatedVideoTitle (String value)
			{ _RelatedVideoTitle = value; }
		
		void setRelatedVideoLink (String value)
			{ _RelatedVideoLink = value; }
		
		void setRelatedVideoThumbnail (String value)
			{ _RelatedVideoThumb = value; }		
		
		public String getRelatedVideoTitle ()
			{ return _RelatedVideoTitle; }
		public String getRelatedVideoLink ()
			{ return _RelatedVideoLink; }
		public String getRelatedVideoThumbnail ()
			{ return _RelatedVideoThumb; }
	}
	/**
	 * Holds one Link1, Link2 or Link3 block; all three element names fill this same type and go
	 * into the same list, so which of the three it came from is not kept.
	 */
	public static class SRelatedLink
	{
		private String _RelatedTitle;
		private String _RelatedLink;
		private String _RelatedThumb;
		private String _RelatedImg;
		private String _RelatedDesc;
		
		void setRelatedTitle (String value)
			{ _RelatedTitle = value; }
		
		void setRelatedLink (String value)
			{ _RelatedLink = value; }
		
		void setRelatedThumbnail (String value)
			{ _RelatedThumb = value; }
		
		void setRelatedImag (String value)
			{ _RelatedImg = value; }
		
		void setRelatedDesc (String value)
			{ _RelatedDesc = value; }
		
		public String getRelatedTitle ()
			{ return _RelatedTitle; }
		public String getRelatedLink ()
			{ return _RelatedLink; }
		public String getRelatedThumbnail ()
			{ return _RelatedThumb; }
		public String getRelatedImag ()
			{ return _RelatedImg; }
		public String getRelatedDesc ()
			{ return _RelatedDesc; }
		
	}
	/**
	 * _RelatedAudioETitle comes from the RelatedAudioTitleE element, whose name the handler
	 * matches ignoring case; its getter is getRelatedAudioTitleE.
	 */
	public static class RelatedAudioItem
	{
		private String _RelatedAudioTitle;
		private String _RelatedAudioLink;
		private String _RelatedAudioThumb;
		private String _RelatedAudioETitle;
		
		void setRelatedAudioTitle (String value)
			{ _RelatedAudioTitle = value; }
		
		void setRelatedAudioLink (String value)
			{ _RelatedAudioLink = value; }
		
		void setRelatedAudioThumbnail (String value)
			{ _RelatedAudioThumb = value; }
		
		void setRelatedAudioETitle (String value)
			{ _RelatedAudioETitle = value; }
		
		public String getRelatedAudioTitle ()
			{ return _RelatedAudioTitle; }
		public String getRelatedAudioLink ()
			{ return _RelatedAudioLink; }
		public String getRelatedAudioThumbnail ()
			{ return _RelatedAudioThumb; }
		public String getRelatedAudioTitleE ()
			{ return _RelatedAudioETitle; }
		
	}
}
