<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's gold and silver rate feed (read by GoldHandler): the first newsitem's rows are the
     gold table, the second's the silver table. -->
<rss version="2.0"><channel><title>தங்கம், வெள்ளி விலை</title><lastupdated>10-05-2024 10:15</lastupdated>
<newsitem><itemtitle>தங்கம் விலை (1 கிராம்)</itemtitle>
<subitem><townname>சென்னை</townname><rate>6,720</rate><rate1>7,330</rate1></subitem>
<subitem><townname>கோவை</townname><rate>6,715</rate><rate1>7,325</rate1></subitem>
</newsitem>
<newsitem><itemtitle>வெள்ளி விலை</itemtitle>
<subitem><townname>சென்னை</townname><rate>91.50</rate><rate1>91,500</rate1></subitem>
</newsitem>
</channel></rss>
