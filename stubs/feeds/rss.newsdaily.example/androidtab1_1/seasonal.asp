<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's seasonal page feed (read by SeasonalHandler). The header title and
     description come before the Link1..Link3 blocks: after the first link block every title and
     description belongs to a link. -->
<rss version="2.0">
<channel>
<title>Festival special</title>
<iconImage>http://rss.newsdaily.example/images/news1.png</iconImage>
<description>Streets fill with lights as the festival week begins.</description>
<descriptionimage>http://rss.newsdaily.example/images/photo1.png</descriptionimage>
<GalleryImage>http://rss.newsdaily.example/images/photo1.png</GalleryImage>
<GalleryImage>http://rss.newsdaily.example/images/news2.png</GalleryImage>
<RelatedNewsItem><RelatedNewsTitle>Special buses for the festival week</RelatedNewsTitle><RelatedNewsLink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1001</RelatedNewsLink></RelatedNewsItem>
<RelatedNewsItem><RelatedNewsTitle>Sweet shops see record sales</RelatedNewsTitle><RelatedNewsLink>http://rss.newsdaily.example/androidtab1_1/detail.asp?id=1002</RelatedNewsLink></RelatedNewsItem>
<RelatedPhotoItem><RelatedPhotoTitle>Festival lights</RelatedPhotoTitle><RelatedPhotoThumbnail>http://rss.newsdaily.example/images/photo1.png</RelatedPhotoThumbnail><RelatedPhotoLink>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=901</RelatedPhotoLink></RelatedPhotoItem>
<RelatedPhotoItem><RelatedPhotoTitle>Kolam contest</RelatedPhotoTitle><RelatedPhotoThumbnail>http://rss.newsdaily.example/images/news2.png</RelatedPhotoThumbnail><RelatedPhotoLink>http://rss.newsdaily.example/androidtab1_1/photoalbum.asp?id=902</RelatedPhotoLink></RelatedPhotoItem>
<RelatedVideoItem><RelatedVideoTitle>Fireworks at the beach</RelatedVideoTitle><RelatedVideoThumbnail>http://rss.newsdaily.example/images/video1.png</RelatedVideoThumbnail><RelatedVideoLink>http://rss.newsdaily.example/videos/v901.mp4</RelatedVideoLink></RelatedVideoItem>
<Link1><title>Temple towns</title><Image>http://rss.newsdaily.example/images/news1.png</Image><Link>http://rss.newsdaily.example/androidtab1_1/tamilnadu.asp</Link><description>News from the temple towns</description></Link1>
<Link2><title>Shopping</title><Image>http://rss.newsdaily.example/images/news2.png</Image><Link>http://rss.newsdaily.example/androidtab1_1/business.asp</Link><description>Festival shopping</description></Link2>
</channel>
</rss>
