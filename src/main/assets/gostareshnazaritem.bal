{"views":[
  {"name": "panelit", "type": "PanelWrapper", "left": 0, "top": 0, "width": -1, "height": 370, "color": "#FFFFFFFF", "children":[
    {"name": "editname", "type": "EditTextWrapper", "left": 10, "top": 10, "width": 280, "height": 50, "textColor": "#FF000000", "textSize": 16},
    {"name": "editcomment", "type": "EditTextWrapper", "left": 10, "top": 70, "width": 280, "height": 150, "textColor": "#FF000000", "textSize": 16},
    {"name": "rbballs", "type": "flm.b4a.ratingbar.RatingBar", "left": 10, "top": 230, "width": 200, "height": 40},
    {"name": "labelsabt", "type": "LabelWrapper", "left": 10, "top": 285, "width": 280, "height": 50, "textColor": "#FF000000", "textSize": 14, "text": "Send", "color": "#FFDDDDDD"}
  ]}
]}
